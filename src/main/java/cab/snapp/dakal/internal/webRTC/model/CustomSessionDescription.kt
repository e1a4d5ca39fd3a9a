package cab.snapp.dakal.internal.webRTC.model

import com.google.gson.annotations.SerializedName

/**
 * This is a wrapper [SessionDescription]
 *
 * @property type The session description's type.
 * @property description The session description of this object.
 */
data class CustomSessionDescription(
    @SerializedName("type") val type: Type,
    @SerializedName("sdp") val description: String
) {
    /**
     * Type of a [CustomSessionDescription].
     */
    enum class Type {
        /**
         * Constant names must match SessionDescription.Type names, because toSessionDescription
         * converts them by name.
         */
        @SerializedName("offer") OFFER,
        @SerializedName("answer") ANSWER,
        @SerializedName("pranswer") PRANSWER
    }
}
