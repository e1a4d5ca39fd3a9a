package cab.snapp.dakal.internal.webRTC.model

import app.core.AlternateName

/**
 * usernameFragment is optional and stays null when mapped from IceCandidate.
 */
internal data class CustomIceCandidate(
    @AlternateName("candidate") val sdp: String,
    @AlternateName("sdpMid") val sdpMid: String,
    @AlternateName("sdpMLineIndex") val sdpMLineIndex: Int,
    @AlternateName("usernameFragment") val usernameFragment: String? = null
)
