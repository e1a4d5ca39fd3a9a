package cab.snapp.driver.ride.units.inrideoffer.api

/** What the in-ride offer unit reports about the offer it shows. */
enum class InRideOfferActions {
    ACCEPTED,
    DECLINED,
    PENDING,
}
