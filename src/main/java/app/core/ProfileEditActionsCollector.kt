/*
 * Reacts to profile edit actions. A back action calls detachEditUserInformation, and when
 * shouldDetachEditOnBack is set, it also emits a back action on userInformationActions. Any other
 * action is ignored.
 */
package app.core

import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.profile.units.edit.api.ProfileEditActions
import kotlinx.coroutines.flow.FlowCollector

class ProfileEditActionsCollector(private val interactor: UserInformationInteractor) :
    FlowCollector<ProfileEditActions> {
    override suspend fun emit(value: ProfileEditActions) {
        if (value == ProfileEditActions.NAVIGATE_BACK) {
            interactor.detachEditUserInformation()
            if (interactor.shouldDetachEditOnBack)
                interactor.userInformationActions.emit(MenuUnitsActions.NAVIGATE_BACK)
        }
    }
}
