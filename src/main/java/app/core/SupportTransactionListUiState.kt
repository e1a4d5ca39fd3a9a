/*
 * Holds paging state for a support transaction list: items, end flag, loading, error and page,
 * starting empty at page 0.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.Transaction

data class SupportTransactionListUiState(
    val transactionList: List<Transaction> = emptyList(),
    val endReachedList: Boolean = false,
    val loading: Boolean = false,
    val error: Throwable? = null,
    val page: Int = 0
)
