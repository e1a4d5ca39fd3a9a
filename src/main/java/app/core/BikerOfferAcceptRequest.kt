/*
 * Gson request body carrying a ride_id plus latitude, longitude and accuracy, which default to
 * zero when omitted.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class BikerOfferAcceptRequest(
    @SerializedName("ride_id")
    val orderID: Int?,
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lng")
    val lng: Double? = 0.0,
    @SerializedName("accuracy")
    val accuracy: Int? = 0
)
