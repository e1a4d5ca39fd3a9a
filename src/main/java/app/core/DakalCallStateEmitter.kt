/*
 * Passes each call-state value collected from a flow to the InCallPresenter. The audio state is
 * updated first for every value, then a when over the sealed state picks one presenter handler or
 * only writes a debug log under the CALL_TAG tag.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DakalCallStateEmitter constructor(
    private val interactor: InCallPresenter,
) : FlowCollector<DakalCallState> {
    override suspend fun emit(value: DakalCallState) {
        // This runs before the branch, so audio is updated even for states that only log.
        interactor.updateAudioState(value)
        
        when (value) {
            is DakalCallState.Idle -> {
                interactor.handleDakalCallingState()
            }
            is DakalCallState.Missed -> {
                interactor.handleDakalDisconnectState()
            }
            is DakalCallState.Finished -> {
                Timber.tag("CALL_TAG").d("DakalCallState: Finished")
            }
            is DakalCallState.Connecting -> {
                Timber.tag("CALL_TAG").d("DakalCallState: Idle")
            }
            is DakalCallState.InCall -> {
                // InCall, Rejected and Busy pass the state value on to their handlers; the other
                // handled states call handlers that take no arguments.
                interactor.handleDakalInCallState(value)
            }
            is DakalCallState.Rejected -> {
                interactor.handleDakalRejectedState(value)
            }
            is DakalCallState.Dialing -> {
                interactor.handleDakalRingingState()
            }
            is DakalCallState.Ringing -> {
                interactor.handleDakalTimeOutInCallState()
            }
            is DakalCallState.Busy -> {
                interactor.handleDakalTimeOutRingingState(value)
            }
            is DakalCallState.Unknown -> {
                Timber.tag("CALL_TAG").d("DakalCallState: Unknown")
            }
        }
    }
}
