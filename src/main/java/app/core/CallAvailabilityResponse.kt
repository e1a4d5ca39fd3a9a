package app.core

/**
 * Response model for the call availability check.
 */
data class CallAvailabilityResponse(
    @JsonKey("available") val available: Boolean,
    @JsonKey("error") val error: Int? = null,
)
