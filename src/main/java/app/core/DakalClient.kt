package app.core

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The in-app (VoIP) call client: call state, connectivity, media controls and call actions. */
interface DakalClient {
    val callSession: CallSession?

    val callState: SharedFlow<DakalCallState>

    val connectivityState: StateFlow<ConnectivityState>

    val currentState: DakalCallState

    val mediaController: VoiceCallControls

    fun call()

    fun answer()

    fun reject()

    fun hangUp()

    fun release()
}
