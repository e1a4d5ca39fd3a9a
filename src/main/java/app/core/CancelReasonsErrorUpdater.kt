/*
 * Reducer for next-ride UI state: on a data-layer error it shows the error's message and hides the
 * cancel reasons, loading and retry.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class CancelReasonsErrorUpdater(private val error: DataLayerError) : (NextRideUiState) -> NextRideUiState {
    override fun invoke(state: NextRideUiState): NextRideUiState = state.copy(
        showCancelReasonsView = false,
        showLoading = false,
        error = error.message,
        showRetry = false
    )
}
