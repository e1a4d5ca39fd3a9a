/*
 * Collects edit-phone-number actions from the interactor's flow. Both back navigation and a
 * completed number change make the router detach the edit-phone-number child. `handle` suspends
 * for as long as the flow is collected, so the caller must run it inside a coroutine that lives as
 * long as the screen.
 */
package app.core

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class EditPhoneNumberActionsHandler(private val interactor: EditPersonalInfoUnit) {
    suspend fun handle() {
        interactor.editPhoneNumberActions.collect(EditPhoneNumberActionsCollector(interactor))
    }

    private class EditPhoneNumberActionsCollector(private val interactor: EditPersonalInfoUnit) :
        FlowCollector<EditPhoneNumberActions> {
        override suspend fun emit(value: EditPhoneNumberActions) {
            // Detaching changes the UI, so it is moved to the main dispatcher whatever context the
            // flow emits on.
            withContext(Dispatchers.Main) {
                when (value) {
                    EditPhoneNumberActions.NAVIGATE_BACK,
                    EditPhoneNumberActions.CHANGE_NUMBER_COMPLETE -> (interactor.router as EditPersonalInfoRouter).detachEditPhoneNumber()
                }
            }
        }
    }
}
