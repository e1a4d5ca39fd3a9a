package app.core

import com.google.gson.annotations.SerializedName

/**
 * The cancel reasons of the current ride kept in RideRepository: the text shown above them and
 * the reasons the driver can pick (the in-ride unit reads it on a BOX_CANCEL_RIDE event).
 */
data class RideCancelReasonsResponse(
    @SerializedName("description") val description: String? = null,
    @SerializedName("reasons") val reasons: List<CancelRideOfferReason>? = null,
) {
    fun toCancelReasons(): List<CancelRideOfferReason> = reasons.orEmpty()
}
