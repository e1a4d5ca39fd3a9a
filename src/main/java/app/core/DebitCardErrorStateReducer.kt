/*
 * Error reducer for the debit card UI state: it ends loading and shows the failure's message,
 * casting the error to DataLayerError.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class DebitCardErrorStateReducer(private val error: Throwable) : (DebitCardUiState) -> DebitCardUiState {
    override fun invoke(prevState: DebitCardUiState): DebitCardUiState {
        return with(prevState) {
            copy(
                isLoading = false,
                errorMessage = (error as DataLayerError).message
            )
        }
    }

}
