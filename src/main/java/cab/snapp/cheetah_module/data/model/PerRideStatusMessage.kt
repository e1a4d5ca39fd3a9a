package cab.snapp.cheetah_module.data.model

import app.core.AlternateName

/**
 * Predefined texts for one ride state, matched on rideStatus.
 */
data class PerRideStatusMessage(
    @AlternateName("ride_status") val rideStatus: Int,
    @AlternateName("texts") val texts: List<String>
)
