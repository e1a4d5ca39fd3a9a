/*
 * Holds two reason lists that Gson reads from a response: reasons for rejecting an offer and
 * reasons for cancelling a ride.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class CancelReasonsData (
    @SerializedName("reject_offer_reasons") val rejectOfferReasons: List<CancelRideOfferReason>,
    @SerializedName("cancel_ride_reasons") val cancelRideReasons: List<CancelRideOfferReason>
) : BaseResponse()
