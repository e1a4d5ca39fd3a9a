/*
 * Holds a transform that clears the cancel-reasons flag in ride state.
 */
package app.core

object ResetErrorStateTransform : Function1<NextRideUiState, NextRideUiState> {
    override fun invoke(it: NextRideUiState): NextRideUiState {
        return it.copy(showCancelReasonsView = false)
    }
}
