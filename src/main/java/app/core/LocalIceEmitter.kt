/*
 * Turns each non-empty batch of local ICE candidates into a trickle signal for the current call
 * session and sends it once, without retry.
 */
package app.core

import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.snapp.dakal.internal.webRTC.model.mapToCustomIceCandidate
import cab.snapp.dakal.logger.Info
import kotlinx.coroutines.flow.FlowCollector
import org.webrtc.IceCandidate

/**
 * send and publish Candidate list
 * */
class LocalIceEmitter(private val dakal: DakalImpl) : FlowCollector<List<IceCandidate>> {
    override suspend fun emit(value: List<IceCandidate>) {
        // An empty batch produces no signal at all.
        if (value.isEmpty()) return
        // Without an active call session the batch is dropped; a missing token is sent as an empty
        // string.
        dakal.callSession?.also {
            val trickleOutput = Signal.Output.Trickle(
                token = it.token ?: "", sessionId = dakal.callSession?.sessionId ?: "",
                candidates = value.map {
                    it.mapToCustomIceCandidate()
                }
            )
            Info("Dakal", "Publishing local ICE candidates")
            dakal.sendOutput(signal = trickleOutput, withRetry = false)
        }
    }
}
