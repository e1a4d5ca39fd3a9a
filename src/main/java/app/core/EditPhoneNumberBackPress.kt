/*
 * Handles a back press while editing a phone number: the code-entry step goes back to phone-number
 * entry through the state store, and every other state emits a navigate-back action.
 */
package app.core

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState

internal class EditPhoneNumberBackPress(private val interactor: EditPhoneNumberInteractor) {
    suspend operator fun invoke() {
        when (interactor.currentState) {
            ScreenState.ENTER_CODE ->
                interactor.state.update(UpdateScreenState(ScreenState.ENTER_PHONE_NUMBER))
            else -> {
                interactor.editPhoneNumberActions.emit(EditPhoneNumberActions.NAVIGATE_BACK)
            }
        }
    }
}
