/*
 * Watches non-null IBAN changes and calls ibanSet on the interactor whenever the provider reports
 * an IBAN set.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull

class IbanChangesCollectorJob constructor(val interactor: BankAccountsInteractor) {
    suspend fun collectIbanChanges() {
        interactor.dataProvider.ibanChanges().filterNotNull().collect {
            if (interactor.dataProvider.isIbanSet())
                interactor.ibanSet()
        }
    }
}
