/*
 * Hides the call button and sets the toast to the error's message; an error that is not a
 * DataLayerError makes the cast throw.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class ReceiptFailedUpdate(private val error: Throwable) : (InRideUiState) -> InRideUiState {
    override fun invoke(uiState: InRideUiState): InRideUiState =
        uiState.copy(showCallButton = false, infoTextToast = (error as DataLayerError).message)
}
