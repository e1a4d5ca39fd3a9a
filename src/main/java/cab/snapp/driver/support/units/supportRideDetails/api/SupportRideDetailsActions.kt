package cab.snapp.driver.support.units.supportRideDetails.api

/** Actions the supportRideDetails unit sends to its parent over a shared flow. */
enum class SupportRideDetailsActions {
    NAVIGATION_BACK
}
