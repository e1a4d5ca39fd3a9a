package cab.snapp.driver.ride.units.inride.api

/** What the in-ride unit is asked to do: move the ride to its next state (optionally without the warning) or cancel it. */
enum class InRideActions {
    ADVANCE_STATE,
    ADVANCE_STATE_SKIP_WARNING,
    CANCEL,
}
