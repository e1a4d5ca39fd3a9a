/*
 * Maps a data-layer error onto a ride state that stops refreshing and loading, clears the empty
 * flag, and shows the error's message.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class ErrorMessageUpdater(private val error: DataLayerError) : Function1<NextRideUiState, NextRideUiState> {
    override fun invoke(it: NextRideUiState): NextRideUiState = it.copy(isRefreshing = false, isEmpty = false, errorMessage = error.message, isLoading = false)
}
