/*
 * Calling the job emits NAVIGATION_BACK into the presenter's confirmActions and suspends until
 * that emit returns.
 */
package app.core

import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions

class HandleNavigationBackJob(
    private val interactor: SignupConfirmPresenter
) {
    suspend operator fun invoke() {
        // Go back to the previous screen
        interactor.confirmActions.emit(SignupConfirmActions.NAVIGATION_BACK)
    }
}
