/*
 * Emits the biker offer on inRideRelatedEvents, paired with the "BOX_RIDE_UPDATE" key.
 */
package app.core

import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity

internal suspend fun OnlineInteractor.handleBikerBackOfficeUpdateRide(offer: BikerOfferEntity) {
    inRideRelatedEvents.emit("BOX_RIDE_UPDATE" to offer)
}
