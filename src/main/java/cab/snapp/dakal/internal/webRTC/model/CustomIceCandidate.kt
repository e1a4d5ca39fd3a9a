/*
 * Gson form of an ICE candidate, stored under the JSON keys shown; usernameFragment is optional
 * and defaults to null.
 */
package cab.snapp.dakal.internal.webRTC.model

import com.google.gson.annotations.SerializedName

internal data class CustomIceCandidate(
    @SerializedName("candidate") val sdp: String,
    @SerializedName("sdpMid") val sdpMid: String,
    @SerializedName("sdpMLineIndex") val sdpMLineIndex: Int,
    @SerializedName("usernameFragment") val usernameFragment: String? = null
)
