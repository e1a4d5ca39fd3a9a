/*
 * Returns an updated InCallState chosen by mode: 0 toggles mute against the presenter's current UI
 * state, and any other mode clears the end reason, shows connecting text and sets a Failed status
 * color.
 */
package app.core

import cab.snapp.call.R

internal class InCallStateTransform(
    private val owner: InCallPresenter,
    private val mode: Int,
) : kotlin.jvm.functions.Function1<InCallState, InCallState> {
    override fun invoke(state: InCallState): InCallState {
        return when (mode) {
            0 -> state.copy(isMuted = !owner.uiState.value.isMuted)
            else -> state.copy(
                endReason = null,
                waitingText = owner.resourceProvider?.loadString(R.string.call_connecting),
                statusColor = DestinationState.Failed,
            )
        }
    }
}
