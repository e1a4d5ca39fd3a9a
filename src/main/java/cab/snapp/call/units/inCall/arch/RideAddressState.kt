package cab.snapp.call.units.inCall.arch

/**
 * Which ride address the in-call screen shows: the origin while going to the passenger, then the
 * first and second destinations.
 */
enum class RideAddressState {
    ORIGIN,
    FIRST_DESTINATION,
    SECOND_DESTINATION,
}
