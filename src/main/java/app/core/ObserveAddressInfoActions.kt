/*
 * Collects the interactor's address-info actions through AddressInfoActionCollector, which
 * detaches the address-info unit on back navigation.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ObserveAddressInfoActions(private val interactor: SignupInteractor) {

    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.addressInfoActions.collect(AddressInfoActionCollector(interactor))
    }
}
