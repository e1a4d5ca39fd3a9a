package cab.snapp.dakal.internal.webRTC.model

import app.core.AlternateName

/**
 * This is a wrapper [SessionDescription]
 *
 * @property type The session description's type.
 * @property description The session description of this object.
 */
data class CustomSessionDescription(
    @AlternateName("type") val type: Type,
    @AlternateName("sdp") val description: String
) {
    /**
     * Type of a [CustomSessionDescription].
     */
    enum class Type {
        /**
         * Constant names must match SessionDescription.Type names, because toSessionDescription
         * converts them by name.
         */
        @AlternateName("offer") OFFER,
        @AlternateName("answer") ANSWER,
        @AlternateName("pranswer") PRANSWER
    }
}
