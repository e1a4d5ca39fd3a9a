/*
 * Routes an untyped value to one of two interactor-backed mappings: kind 0 copies the interactor's
 * cashOutType into a UI state, and every other kind maps a wallet response's transactions to UI
 * rows.
 */
package app.core

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState

// Shared function object; kind selects which of the interactor's mappings is applied.
class FinancialStateReducer(private val owner: FinancialInteractor, private val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> invoke(value as FinancialUiState)
            1 -> invoke(value as BikerWalletResponse)
            else -> invoke(value as BikerWalletResponse)
        }
    }

    fun invoke(state: FinancialUiState): FinancialUiState {
        return state.copy(cashOutType = owner.cashOutType)
    }

    fun invoke(response: BikerWalletResponse): List<FinancialUiState.FinancialTransactionInfo> {
        // Null transactions skip mapTransactions and give an empty list.
        return response.transactions?.let { owner.mapTransactions(it) } ?: emptyList()
    }
}
