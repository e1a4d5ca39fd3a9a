package app.core

import com.google.gson.annotations.SerializedName

/**
 * Body of the biker status request: the last known position (0.0 when none yet), the chosen
 * unavailability time and whether the server should force the change.
 */
data class BikerStatusRequest(
    @SerializedName(value = "lat")
    val latitude: Double,
    @SerializedName(value = "lng")
    val longitude: Double,
    @SerializedName(value = "unavailability_time")
    val selectedAvailabilityTimeInMinutes: Int,
    @SerializedName(value = "force")
    val requiresForce: Boolean
)
