/*
 * Accepts an offer in one suspend call: it sets the accept button's loading state, sends the
 * accept request that matches the offer's concrete type, then hands the offer to the interactor's
 * accept handling.
 */
package app.core

import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity

class AcceptOfferCoroutine(
    private val interactor: OfferInteractor,
    private val offerAction: Offer?,
    private val offerId: String
) {
    suspend operator fun invoke() {
        interactor.handleStateLoadingAcceptRideButton()
        if (offerAction is OfferEntity) {
            interactor.dataProvider.acceptRideRequest(offerId = offerId)
        } else if (offerAction is BikerOfferEntity) {
            // Without a last location, latitude, longitude and fix time (seconds) are all sent as null.
            interactor.dataProvider.acceptBikerOfferRequest(
                offerId = offerId,
                lat = interactor.locationUtil.lastLocation?.latitude,
                lng = interactor.locationUtil.lastLocation?.longitude,
                gpsTime = interactor.locationUtil.lastLocation?.time?.div(1000)?.toInt()
            )
        }
        // A null offer skips this handling. A non-null offer of any other type still reaches it,
        // though no request was sent.
        offerAction?.let {
            interactor.handleAcceptOffer(
                offer = it,
                offerActions = interactor.offerActions,
                serviceProvider = interactor.serviceProvider
            )
        }
    }
}
