/*
 * Copies a DataLayerError's message into the error field of one UI state type, chosen by the
 * integer kind, and returns the new copy.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

/**
 * Update UI state with the new error; [kind] selects which state type is updated
 */
class ErrorStateReducer(
        val dataLayerError: DataLayerError,
        val kind: Int
) : (Any) -> Any {
    override fun invoke(currentState: Any): Any {
        return when (kind) {
            // The cast throws ClassCastException when currentState is not the type for kind; for
            // example, kind 1 with a MessageUiState fails.
            0 -> (currentState as MessageUiState).copy(errorMessage = dataLayerError.message)
            1 -> (currentState as ErrorUiState).copy(errorMessage = dataLayerError.message)
            2 -> (currentState as ErrorTextUiState).copy(errorMessage = dataLayerError.message)
            3 -> (currentState as SupportSubcategoryDetailUiState).copy(showError = dataLayerError.message)
            // Any kind other than 0 to 4 falls to ErrorDetailUiState.
            4 -> (currentState as SupportSubcategoryDetailUiState).copy(showError = dataLayerError.message)
            else -> (currentState as ErrorDetailUiState).copy(errorMessage = dataLayerError.message)
        }
    }
}
