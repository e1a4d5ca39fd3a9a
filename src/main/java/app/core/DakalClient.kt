package app.core

import cab.snapp.dakal.internal.webRTC.model.Signal
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The in-app (VoIP) call client: call state, connectivity, media controls and call actions. */
internal interface DakalClient {
    val callSession: CallSession?

    val callState: SharedFlow<DakalCallState>

    val connectivityState: StateFlow<ConnectivityState>

    val currentState: DakalCallState

    val mediaController: VoiceCallControls

    val signals: StateFlow<Signal.Input?>

    fun call()

    fun answer()

    fun reject()

    fun hangUp()

    fun release()
}
