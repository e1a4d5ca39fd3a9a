package app.core

import cab.snapp.dakal.model.PeerState
import kotlinx.coroutines.flow.StateFlow
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * The WebRTC side of a call: one peer connection with a local audio track. It is also the
 * connection's observer; callbacks the implementation doesn't need do nothing.
 */
interface WebRTCManager : PeerConnection.Observer {
    /** Local ICE candidates gathered so far, published once a remote description is set. */
    val localIces: StateFlow<List<IceCandidate>>

    /** The peer connection state; null before the first change. */
    val peerConnectionState: StateFlow<PeerState?>

    /** Builds the connection and local audio, then creates and applies the local description. */
    suspend fun createOffer(): SessionDescription?

    suspend fun setRemoteDescription(sd: SessionDescription)

    suspend fun addRemoteIceCandidate(candidate: List<IceCandidate>)

    fun removeRemoteSessionDescription()

    fun stopAndRelease()

    override fun onSignalingChange(newState: PeerConnection.SignalingState?) {}

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {}

    override fun onIceConnectionReceivingChange(receiving: Boolean) {}

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState?) {}

    override fun onIceCandidate(iceCandidate: IceCandidate) {}

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate?>?) {}

    override fun onAddStream(stream: MediaStream) {}

    override fun onRemoveStream(stream: MediaStream) {}

    override fun onDataChannel(dc: DataChannel?) {}

    override fun onRenegotiationNeeded() {}
}
