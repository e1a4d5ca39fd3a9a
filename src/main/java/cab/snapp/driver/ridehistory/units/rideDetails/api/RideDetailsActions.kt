package cab.snapp.driver.ridehistory.units.rideDetails.api

/** What the ride details unit of ride history reports to its parent (system back, back button). */
enum class RideDetailsActions {
    NAVIGATION_BACK,
    BACK,
}
