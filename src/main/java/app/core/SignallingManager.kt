package app.core

import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.snapp.dakal.model.SocketState
import kotlinx.coroutines.flow.StateFlow

/**
 * Turns the signalling transport into call signals: the latest input signal, the socket state,
 * and publishing output signals.
 */
internal interface SignallingManager {
    val signals: StateFlow<Signal.Input?>

    val socketState: StateFlow<SocketState>

    /** Forgets the call topic and the last signal. */
    fun clearState()

    /** Starts following the transport's state and, once connected, its messages. */
    fun initialize()

    suspend fun publish(output: Signal.Output)
}
