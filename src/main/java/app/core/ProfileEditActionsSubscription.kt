/*
 * Collects edit-personal-info actions from the interactor and handles each one on the main
 * dispatcher; subscribe suspends for as long as that flow keeps emitting.
 */
package app.core

import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ProfileEditActionsSubscription constructor(private val interactor: EditUserInformationInteractor) {
    suspend fun subscribe() {
        interactor.editPersonalInformationActions.collect(ActionCollector(interactor))
    }

    private class ActionCollector(private val interactor: EditUserInformationInteractor) :
        FlowCollector<EditPersonalInfoActions> {
        override suspend fun emit(value: EditPersonalInfoActions) {
            // Every action is handled on Main, and the when lists only NAVIGATE_BACK, which calls
            // onDetachEditPersonalInfo.
            withContext(Dispatchers.Main) {
                when (value) {
                    EditPersonalInfoActions.NAVIGATE_BACK -> interactor.onDetachEditPersonalInfo()
                }
            }
        }
    }
}
