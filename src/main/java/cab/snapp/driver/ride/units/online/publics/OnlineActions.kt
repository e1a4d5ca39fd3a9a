package cab.snapp.driver.ride.units.online.publics

/** What the online unit's children ask of it (availability after the ride or from an offer). */
enum class OnlineActions {
    WANTS_TO_BE_AVAILABLE_AFTER_RIDE_FINISH,
    WANTS_TO_BE_UNAVAILABLE_AFTER_RIDE_FINISH,
    WANTS_TO_BE_UNAVAILABLE_FROM_OFFER,
}
