/*
 * Gson model pairing a ride id with its approval flag.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class BoxPaymentApprovalData(
    @SerializedName("is_approved") val isApproved: Boolean,
    @SerializedName("ride_id") val rideId: Int,
)
