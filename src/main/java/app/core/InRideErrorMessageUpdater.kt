/*
 * Copies the message of a data-layer error into the in-ride state's error message.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

internal class InRideErrorMessageUpdater(private val error: Throwable) : (InRideUiState) -> InRideUiState {
    override fun invoke(it: InRideUiState): InRideUiState {
        return it.copy(errorMessage = (error as DataLayerError).message)
    }
}
