/*
 * Suspends while collecting non-null debit card changes, and calls debitCardSet after each one for
 * which the provider reports a card set.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun BankAccountsInteractor.collectDebitCardChanges() {
    dataProvider.debitCardChanges().filterNotNull().collect {
        if (dataProvider.isDebitCardSet()) {
            debitCardSet()
        }
    }
}
