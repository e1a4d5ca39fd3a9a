package cab.snapp.driver.ride.models.entities.offer

import app.core.AlternateName

/**
 * value is what BikerOfferEntity.store writes and newInstance matches; an unmatched stored value
 * restores as ACCEPTED.
 */
enum class BikerStatus(val value: String) {
    @AlternateName("PENDING")
    PENDING("PENDING"),

    @AlternateName("ACCEPTED")
    ACCEPTED("ACCEPTED"),

    @AlternateName("ARRIVED_AT_PICKUP")
    ARRIVED_AT_PICKUP("ARRIVED_AT_PICKUP"),

    @AlternateName("PICKED_UP")
    PICKED_UP("PICKED_UP"),

    @AlternateName("ARRIVED_AT_DROPOFF")
    ARRIVED_AT_DROPOFF("ARRIVED_AT_DROPOFF"),

    @AlternateName("DELIVERED")
    DELIVERED("DELIVERED"),

    FINISHED("FINISHED"),

    @AlternateName("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS")
}
