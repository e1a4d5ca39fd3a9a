package app.core

/**
 * An offer shown to the driver: car offers (OfferEntity) and box offers (BikerOfferEntity).
 */
interface Offer {
    val id: String

    /**
     * Stamped when the offer is received; the expiry comparator adds timeToLive to it.
     */
    var creationTime: Long

    val offerPrice: Int

    /**
     * Seconds, 0 when the offer never expires.
     */
    val timeToLive: Int

    /** True once timeToLive seconds have passed since creationTime; a timeToLive of 0 never expires. */
    val isExpired: Boolean
        get() = timeToLive != 0 && System.currentTimeMillis() > creationTime + timeToLive * 1000L
}
