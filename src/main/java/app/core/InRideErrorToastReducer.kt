/*
 * Reduces in-ride UI state by copying a data-layer error's message into errorTextToast and keeping
 * every other field.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class InRideErrorToastReducer(val error: DataLayerError): (InRideUiState) -> InRideUiState {
    override fun invoke(state: InRideUiState): InRideUiState {
        return state.copy(
            errorTextToast = error.message,
        )
    }
}
