package app.core

import com.google.gson.annotations.SerializedName

/**
 * Body of the driver go-online/go-offline request: the status itself travels in the path, the
 * body carries how long the driver chose to stay unavailable (0 when not chosen).
 */
data class DriverStatusRequest(
    @SerializedName(value = "unavailability_time")
    val selectedAvailabilityTimeInMinutes: Int = 0
)
