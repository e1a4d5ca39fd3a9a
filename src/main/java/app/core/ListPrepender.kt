/*
 * Builds a state-reducer function that adds one loaded page of items to an existing list state and
 * marks loading finished. Called with the previous state, it returns a copy of the state type
 * chosen by variant.
 */
package app.core

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction

/**
 * Despite the name, the code places items after the existing entries, not before them.
 */
class ListPrepender(
    private val items: List<Any>,
    private val page: Int,
    private val variant: Int
) : Function1<Any, Any> {
    // variant selects which state type the loaded items are added to
    override fun invoke(old: Any): Any {
        // old must match the variant's type, or the cast throws ClassCastException. Any variant
        // outside 0 to 2 falls through to TransactionListState.
        return when (variant) {
            // Only this branch also clears error. An empty items list sets endReachedList to true:
            // for example, 0 items with page 4 leaves the list unchanged, sets page to 4 and marks
            // the end reached.
            0 -> (old as FinancialUiState).copy(
                transactions = old.transactions.plus(items),
                endReachedList = items.isEmpty(),
                loading = false,
                error = null,
                page = page
            )
            1 -> (old as RideHistoryState).copy(
                rideHistoryList = old.rideHistoryList.plus(items),
                endReachedList = items.isEmpty(),
                loading = false,
                page = page
            )
            2 -> (old as RideHistoryPageState).copy(
                rideHistoryList = old.rideHistoryList.plus(items),
                endReachedList = items.isEmpty(),
                loading = false,
                page = page
            )
            else -> (old as TransactionListState).copy(
                transactionList = old.transactionList.plus(items) as MutableList<Transaction>,
                endReachedList = items.isEmpty(),
                loading = false,
                page = page
            )
        }
    }
}
