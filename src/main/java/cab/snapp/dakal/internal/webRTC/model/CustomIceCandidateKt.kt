/*
 * Converts between WebRTC's IceCandidate and the Gson-mapped CustomIceCandidate. Neither direction
 * carries usernameFragment, so it stays null after conversion.
 */
@file:JvmName("CustomIceCandidateKt")

package cab.snapp.dakal.internal.webRTC.model

import org.webrtc.IceCandidate

internal fun IceCandidate.mapToCustomIceCandidate(): CustomIceCandidate {
    return CustomIceCandidate(
        sdp = this.sdp,
        sdpMid = this.sdpMid,
        sdpMLineIndex = this.sdpMLineIndex
    )
}

internal fun CustomIceCandidate.mapToIceCandidate(): IceCandidate {
    return IceCandidate(
        this.sdpMid,
        this.sdpMLineIndex,
        this.sdp
    )
}
