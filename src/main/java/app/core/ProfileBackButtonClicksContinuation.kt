/*
 * Emits NAVIGATE_BACK into the interactor's userInformationActions and suspends until emit
 * returns.
 */
package app.core

import cab.snapp.driver.models.actions.MenuUnitsActions

class ProfileBackButtonClicksContinuation(private val interactor: UserInformationInteractor) {
    suspend operator fun invoke() {
        interactor.userInformationActions.emit(MenuUnitsActions.NAVIGATE_BACK)
    }
}
