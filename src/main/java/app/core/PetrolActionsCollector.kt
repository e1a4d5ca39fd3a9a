/*
 * Turns each petrol action into a menu action emitted on the interactor, or into detaching the
 * petrol unit. Other actions are ignored.
 */
package app.core

import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.profile.units.petrol.api.PetrolActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PetrolActionsCollector(private val interactor: UserInformationInteractor, private val scope: CoroutineScope) : FlowCollector<PetrolActions> {
    override suspend fun emit(value: PetrolActions) {
        when (value) {
            // DETACH is passed on as the menu-level DETACH.
            PetrolActions.DETACH -> interactor.userInformationActions.emit(
                MenuUnitsActions.DETACH
            )
            // Navigates back only while the profile is not approved
            PetrolActions.NAVIGATE_BACK -> interactor.dataProvider.isProfileApproved()
                .takeIf { !it }
                ?.let { scope }?.let {
                interactor.userInformationActions.emit(
                    MenuUnitsActions.NAVIGATE_BACK
                )
            }
            // DETACHED and BACK both end in detachPetrol on the same interactor.
            PetrolActions.DETACHED -> interactor.detachPetrol()
            // The form's back (PetrolUserInfoInteractor.handleOnBackButtonClick) closes it.
            PetrolActions.BACK -> interactor.detachPetrol()
            else -> Unit
        }
    }

}
