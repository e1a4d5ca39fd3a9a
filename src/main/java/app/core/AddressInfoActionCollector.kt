/*
 * Collects address-info actions and, only on NAVIGATION_BACK, casts the interactor's router to
 * SignupRouter to detach the address-info unit; other actions are ignored.
 */
package app.core

import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions

import kotlinx.coroutines.flow.FlowCollector

class AddressInfoActionCollector(
    private val interactor: SignupInteractor
) : FlowCollector<AddressInfoActions> {
    override suspend fun emit(actions: AddressInfoActions) {
        if (actions == AddressInfoActions.NAVIGATION_BACK) {
            (interactor.router as SignupRouter).detachAddressInfoUnit()
        }
    }
}
