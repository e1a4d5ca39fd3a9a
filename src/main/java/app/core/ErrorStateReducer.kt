/*
 * Copies the incoming UI state with the error's message and loading turned off; the error must be
 * a DataLayerError.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class InRideErrorStateReducer(
    private val error: Throwable
) : Function1<InRideUiState, InRideUiState> {
    override fun invoke(it: InRideUiState): InRideUiState {
        return it.copy(
            errorMessage = (error as DataLayerError).message,
            isLoading = false
        )
    }
}
