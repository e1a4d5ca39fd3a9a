package cab.snapp.dakal.model

/**
 * State of the WebRTC peer connection (one per org.webrtc.PeerConnection.PeerConnectionState).
 */
enum class PeerState {
    NEW,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    FAILED,
    CLOSED,
}
