package app.core

/**
 * This class is holding offer options
 */

data class OfferOptionsEntity(
    var rideOfferTtl: Long = 0L,
    var canChangeServiceType: Boolean = false,
    var canReceiveEcoOffers: Boolean = false,
    var canReceivePollutionControlOffers: Boolean = false,
    var canReceiveTrafficControlOffers: Boolean = false,
    var canReceiveInRideOffer: Boolean = false,
    var openAppForInRideOffer: Boolean = false,
    var showOriginOnInRideOfferNotification: Boolean = false
)
