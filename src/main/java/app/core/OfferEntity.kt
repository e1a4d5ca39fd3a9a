/*
 * Holds one ride offer shown to a driver. It passes the shared ride fields on to the BaseRide
 * constructor and adds fields of its own for chaining, multicast, time to live, distance, ETA,
 * prices and configuration. It meets the Offer contract by mapping its own `price` and
 * `offerTimeToLive` onto `offerPrice` and `timeToLive`.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum
import cab.snapp.driver.models.dataAccessLayer.entities.ride.CarBoxDetails
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse
import cab.snapp.driver.ride.models.entities.ride.BaseRide
import cab.snapp.driver.ride.models.entities.ride.RidePriceCalculationType

/**
 * `rideId` has no default, so it is the only argument callers must give. The super call passes
 * arguments by position, so its order must match BaseRide's parameters. Swapping two neighbours of
 * the same type, such as the three Booleans, would still compile but would mix up their values.
 */
data class OfferEntity(

    val isChained: Boolean = false,

    val showFormattedAddress: Boolean = false,

    val isMulticast: Boolean = false,

    val offerTimeToLive: Int = 0,

    val originDistance: Int? = null,

    val originEta: Int? = null,

    val price: Int = 0,

    val secondPrice: Int? = null,

    val offerConfigs: OfferConfigs? = null,

    val destinationMask: Boolean = false,

    override val rideId: String?,

    override val origin: FormattedAddress? = null,

    override val destination: FormattedAddress? = null,

    override val passengerPhone: String? = null,

    override val passengerName: String? = null,

    override val snappRideStatusEnum: RideStatusEnum? = null,

    override val serviceType: ServiceTypeEnum? = null,

    override val snappDriverRideOptions: RideOptionsResponse? = null,

    override val isIntercity: Boolean = false,

    override val isDesired: Boolean = false,

    override val isChatEnabled: Boolean = true,

    override val priceCalculationType: RidePriceCalculationType? = null,

    override var creationTime: Long = 0L,

    override val carBoxDetails: CarBoxDetails? = null
) : BaseRide(
    rideId, origin, destination, passengerPhone, passengerName, snappRideStatusEnum,
    serviceType, snappDriverRideOptions, isIntercity, isDesired, isChatEnabled, priceCalculationType, creationTime, carBoxDetails), Offer {

    /**
     * Returns only `price` and ignores `secondPrice`.
     */
    override val offerPrice: Int
        get() = price

    /**
     * Passes `offerTimeToLive` through unchanged, so an offer built without one reports 0.
     */
    override val timeToLive: Int
        get() = offerTimeToLive

    /**
     * Compile-time string constants, one for each offer-specific field name.
     */
    companion object {
        const val IS_CHAINED = "is_chained"
        const val SHOW_ADDRESS = "show_address"
        const val IS_MULTICAST = "is_multicast"
        const val OFFER_TTL = "offer_ttl"
        const val ORIGIN_DISTANCE = "origin_distance"
        const val ORIGIN_ETA = "origin_eta"
        const val PRICE = "price"
        const val SECOND_PRICE = "second_price"
        const val CONFIGS = "configs"
    }

    /**
     * Falls back to an empty string when `rideId` is null, so any two offers without a ride id
     * report the same id.
     */
    override val id: String
        get() = rideId ?: ""
}
