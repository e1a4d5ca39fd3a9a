/*
 * Maps a next-ride state so the cancel-reason confirmation shows and the reasons list hides.
 */
package app.core

object StateUpdateMapper : Function1<NextRideUiState, NextRideUiState> {
    override fun invoke(state: NextRideUiState): NextRideUiState {
        return state.copy(showCancelReasonConfirmation = true, showCancelReasonsView = false)
    }
}
