/*
 * Receives each call state from a collected flow and passes it to the call interactor. For every
 * value it first refreshes the audio and notification state. It then turns the proximity sensor
 * off when isFinalState() is true, and finally calls one handler chosen by the state's type.
 */
package app.core

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class DakalStateEmitter(private val interactor: CallInteractor) : FlowCollector<DakalCallState> {
    override suspend fun emit(value: DakalCallState) {
        interactor.updateAudioState(value)
        interactor.updateNotificationOverCallState(value)

        // This runs before the per-state handler, so for final states the sensor is already off
        // when that handler runs.
        if (value.isFinalState()) {
            interactor.shouldActivateProximitySensor(false)
        }

        // Unknown only logs; audio and notification state were still updated above.
        when (value) {
            is DakalCallState.Idle -> interactor.handelDakalIdleState()
            is DakalCallState.Dialing -> interactor.handleDakalCallingState()
            is DakalCallState.Ringing -> interactor.handleDakalRingingState()
            is DakalCallState.Connecting -> interactor.handleDakalTimeOutInCallState()
            is DakalCallState.InCall -> interactor.handleDakalInCallState(value)
            is DakalCallState.Busy -> interactor.handleDakalTimeOutRingingState(value)
            is DakalCallState.Finished -> interactor.handleDakalFinishedState()
            is DakalCallState.Missed -> interactor.handleDakalDisconnectState()
            is DakalCallState.Rejected -> interactor.handleDakalRejectedState(value)
            is DakalCallState.Unknown -> {
                Log.d("CALL_TAG", "DakalCallState: Unknown")
            }
        }
    }
}
