package cab.snapp.driver.ride.units.nextride.api

/** What the next-ride unit reports to its parent. */
enum class NextRideActions {
    CANCEL,
}
