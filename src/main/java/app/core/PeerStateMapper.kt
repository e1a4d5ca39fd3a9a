/*
 * Maps WebRTC connection states one-to-one onto the app's PeerState, name for name.
 */
package app.core

import cab.snapp.dakal.model.PeerState
import org.webrtc.PeerConnection

/**
 * Maps WebRTC's peer connection state to [PeerState].
 */
object PeerStateMapper {
    /**
     * The when has no else branch, so a new PeerConnectionState constant fails compilation here
     * until it is mapped.
     */
    fun map(state: PeerConnection.PeerConnectionState): PeerState = when (state) {
        PeerConnection.PeerConnectionState.NEW -> PeerState.NEW
        PeerConnection.PeerConnectionState.CONNECTING -> PeerState.CONNECTING
        PeerConnection.PeerConnectionState.CONNECTED -> PeerState.CONNECTED
        PeerConnection.PeerConnectionState.DISCONNECTED -> PeerState.DISCONNECTED
        PeerConnection.PeerConnectionState.FAILED -> PeerState.FAILED
        PeerConnection.PeerConnectionState.CLOSED -> PeerState.CLOSED
    }
}
