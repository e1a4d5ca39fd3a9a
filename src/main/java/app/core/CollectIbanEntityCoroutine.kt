/*
 * Feeds each non-null IBAN entity from the repository flow into IbanStateCollector.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull

suspend fun collectIbanEntity(interactor: BankAccountsInteractor) {
    interactor.dataProvider.ibanRepository.iBanDataStateFlow.filterNotNull()
        .collect(IbanStateCollector(interactor))
}
