package cab.snapp.driver.ride.models.entities.offer

/**
 * Stage of the acceptance penalty; value is the numeric code of the "stage" config key.
 */
enum class OfferPenaltyStages(val value: Int) {
    DEPRIORITIZE(1),
    BAN(2)
}
