package app.core

import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity

class AcceptOfferCoroutine(
    private val interactor: OfferInteractor,
    private val offerAction: Offer?,
    private val offerId: String
) {
    suspend operator fun invoke() {
        // Loading state is set even when offerAction is null.
        interactor.handleStateLoadingAcceptRideButton()
        if (offerAction is OfferEntity) {
            interactor.dataProvider.acceptRideRequest(offerId = offerId)
        } else if (offerAction is BikerOfferEntity) {
            // Without a last location, latitude, longitude and accuracy are all sent as null.
            interactor.dataProvider.acceptBikerOfferRequest(
                offerId = offerId,
                latitude = interactor.locationUtil.lastLocation?.latitude,
                longitude = interactor.locationUtil.lastLocation?.longitude,
                accuracy = interactor.locationUtil.lastLocation?.accuracy?.toInt()
            )
        }
        // Runs for any non-null offer, even one matching neither branch above, where no accept
        // request was sent.
        offerAction?.let {
            interactor.handleAcceptOffer(
                offer = it,
                offerActions = interactor.offerActions,
                serviceProvider = interactor.serviceProvider
            )
        }
    }
}
