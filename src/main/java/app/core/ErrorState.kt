/*
 * Turns a throwable into an updated copy of one of several screen UI states, with a numeric index
 * choosing the state type and the fields to set. Because it implements Function1<Any?, Any?>, an
 * instance can be passed wherever a state-reducer lambda is expected, and the caller must pair
 * each index with the matching state type.
 */
package app.core

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.network.models.DataLayerError

// Applies the throwable to the UI state; [index] selects which state update is performed.
class ErrorState(val throwable: Throwable, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        // Indexes 0 to 15 each pick a branch, and any other value, negatives included, falls to
        // the else branch. Each branch casts state to one type, so a state of another type throws
        // ClassCastException.
        return when (index) {
            0 -> (state as EditCarSpecsUiState).copy(errorMessage = throwable.message)
            1 -> (state as EditCarSpecsUiState).copy(
                errorMessage = throwable.message,
                isLoading = false
            )
            2 -> (state as EditCarSpecsUiState).copy(errorMessage = throwable.message)
            3, 4, 5 -> (state as FinancialUiState).copy(error = throwable)
            // Cases 6, 7 and 15 also cast throwable to DataLayerError, so any other throwable type
            // fails in those branches. Case 8 instead converts it with
            // DataLayerError.fromNetworkThrowable first.
            6 -> (state as IbanUiState).copy(
                isLoading = false,
                errorMessage = (throwable as DataLayerError).message
            )
            7 -> (state as IbanUiState).copy(
                submitError = (throwable as DataLayerError).message,
                stopAnimating = true
            )
            8 -> (state as IbanUiState).copy(
                submitError = DataLayerError.fromNetworkThrowable(throwable).message,
                stopAnimating = true
            )
            9, 10 -> (state as MessageListState).copy(error = throwable)
            11 -> (state as PetrolUiState).copy(errorMessage = throwable.message)
            12 -> (state as SupportTransactionListUiState).copy(error = throwable)
            13 -> (state as SupportRideHistoryUiState).copy(error = throwable)
            14 -> (state as RideHistoryUiState).copy(error = throwable)
            15 -> (state as SupportSubcategoryDetailUiState).copy(
                showError = (throwable as DataLayerError).message
            )
            else -> (state as SupportRideHistoryListUiState).copy(error = throwable)
        }
    }
}
