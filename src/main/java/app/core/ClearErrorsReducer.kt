/*
 * Reducer that returns a copy of the next-ride state with both cancel-reason views and the
 * confirmation button animation switched off.
 */
package app.core

object ClearErrorsReducer : (NextRideUiState) -> NextRideUiState {
    override fun invoke(currentState: NextRideUiState) = currentState.copy(
        showCancelReasonsView = false,
        showCancelReasonConfirmation = false,
        confirmCancelRideConfirmationButtonAnimation = false
    )
}
