/*
 * Holds acceptance-penalty settings in which every property is nullable and defaults to null, so a
 * value that was never supplied stays distinguishable from false or zero.
 */
package app.core

import cab.snapp.driver.ride.models.entities.offer.OfferPenaltyStages

data class AcceptancePenaltyConfig(
    val enabled: Boolean? = null,
    val banningThreshold: Int? = null,
    val stage: OfferPenaltyStages? = null,
    val numberOfOffers: Int? = null,
    val penaltyThreshold: Int? = null,
    val banningDuration: Int? = null,
    ) {
    /**
     * Six string constants, one for each property, spelling that property's name in snake_case.
     */
    companion object {
        const val ENABLED = "enabled"
        const val PENALTY_THRESHOLD = "penalty_threshold"
        const val BANNING_THRESHOLD = "banning_threshold"
        const val NUMBER_OF_OFFERS = "number_of_offers"
        const val BANNING_DURATION = "banning_duration"
        const val STAGE = "stage"
    }
}
