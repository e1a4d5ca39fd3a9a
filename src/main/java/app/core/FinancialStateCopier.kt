/*
 * Builds a state-update function that copies the current FinancialUiState using one wallet
 * response: the response goes through the mapper, transactionsSize becomes count, transactions
 * count as available only when the list is non-null and non-empty, and loading and error are
 * cleared.
 */
package app.core

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState

class FinancialStateCopier(private val  mapper : FinancialInteractor , private val transactionSource : BikerWalletResponse, private val count: Int, private val branch: Int) : (FinancialUiState) -> FinancialUiState {
    override fun invoke(it: FinancialUiState): FinancialUiState {
        // Branch 0 puts the mapped data in summaryFinancialItems; any other value puts it in
        // financialData.
        return when(branch) {
            0 -> {
                val displayData = mapper.mapToUi(transactionSource)
                val isAvailable = transactionSource.transactions?.isNotEmpty() ?: false
                it.copy(transactionsSize = count, summaryFinancialItems = displayData, isTransactionsAvailable = isAvailable, isLoading = false, errorMessage = null)
            }
            else -> {
                val prepareTransactionData = mapper.mapToUi(transactionSource)
                val areTransactionsAvailable = transactionSource.transactions?.isNotEmpty() ?: false
                it.copy(transactionsSize = count, financialData = prepareTransactionData, isTransactionsAvailable = areTransactionsAvailable, isLoading = false, errorMessage = null)
            }
        }
    }
}
