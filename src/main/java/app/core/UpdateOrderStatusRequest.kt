/*
 * Gson request body for a ride status update. lat and lng default to 0.0 and skipWarning defaults
 * to false. currentTerminal and currentStatus have no default and must be passed, though either
 * may be null.
 */
package app.core

import cab.snapp.driver.ride.models.entities.offer.BikerStatus
import com.google.gson.annotations.SerializedName

data class UpdateOrderStatusRequest(
    @SerializedName("ride_id") val rideId: Int,
    @SerializedName("lat") val lat: Double? = 0.0,
    @SerializedName("lng") val lng: Double? = 0.0,
    @SerializedName("skipWarning") val skipWarning: Boolean = false,
    @SerializedName("currentTerminal") val currentTerminal: Int?,
    @SerializedName("currentStatus") val currentStatus: BikerStatus?,
)
