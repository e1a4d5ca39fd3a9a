/*
 * Collects bank-account interactions and passes each one to the interactor for routing and tab
 * selection.
 */
package app.core

import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bank accounts view interactions emitter.
 */
class BankAccountInteractionsEmitter(private val interactor: BankAccountsInteractor) : FlowCollector<BankAccountInteractions> {

    override suspend fun emit(value: BankAccountInteractions) {
        // Routing runs first, and its result decides which tab is selected.
        interactor.handleTabSelection(interactor.routeAndGetDestination(value))
    }
}
