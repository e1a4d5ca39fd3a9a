package app.core

/**
 * Contact details of the current ride that the support units show and pass on: the ride id, the
 * first pickup's contact and the contact of the stop the biker is heading to (RideInfoProvider
 * fills absent values with "").
 */
data class RideSupportInfo(
    val rideId: String,
    val pickupName: String,
    val pickupPhone: String,
    val stopName: String,
    val stopPhone: String,
)
