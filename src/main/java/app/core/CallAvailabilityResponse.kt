package app.core

import com.google.gson.annotations.SerializedName

/**
 * Response model for the call availability check.
 */
data class CallAvailabilityResponse(
    @SerializedName("available") val available: Boolean,
    @SerializedName("error") val error: Int? = null,
)
