package cab.snapp.driver.ride.units.inride.models

/**
 * Step of the ride shown by the in-ride unit (car and box rides).
 */
enum class RideState {
    UNKNOWN,
    ACCEPTED,
    ARRIVED_AT_PICKUP,
    BOARDED,
    PICKED_UP,
    ARRIVE_AT_DROPOFF,
    DELIVERED_TO_DROPOFF,
    BACK_TO_ORIGIN
}
