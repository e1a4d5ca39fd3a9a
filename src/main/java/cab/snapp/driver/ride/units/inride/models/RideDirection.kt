package cab.snapp.driver.ride.units.inride.models

/**
 * Where the chosen navigation app is sent; the name travels as a broadcast extra (valueOf).
 */
enum class RideDirection {
    ToOrigin,
    ToDestination,
    ToSecondDestination
}
