package app.core

import com.google.gson.annotations.SerializedName

/**
 * Body of the finish-shift request: the driver's last known position (0.0 for each coordinate when
 * no location is known yet).
 */
data class LocationCoordinates(
    @SerializedName(value = "lat")
    val lat: Double,
    @SerializedName(value = "lng")
    val lng: Double,
)
