/*
 * Loads transaction history through the injected API service inside the base provider's
 * withDispatcherAndErrorHandler, and returns an empty list when the response has no transaction
 * list.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.support.units.supportTransactionHistoryList.network.BalyNetworkSupportTransactionHistoryListApiService
import javax.inject.Inject

class SupportTransactionHistoryListDataProvider @Inject constructor() : BaseDataProvider() {
    /**
     * Set by field injection; reading it in getTransactions before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var supportTransactionHistoryListApiService: BalyNetworkSupportTransactionHistoryListApiService

    suspend fun getTransactions(toIndex: Int): List<Transaction> {
        val response = withDispatcherAndErrorHandler {
            supportTransactionHistoryListApiService.getCreditHistory(toIndex)
        }
        val transactions = response.transactionList
        if (transactions != null) {
            return transactions.toMutableList()
        }
        return ArrayList()
    }
}
