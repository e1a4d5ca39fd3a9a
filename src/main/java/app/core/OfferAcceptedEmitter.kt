/*
 * Emits the stored accepted offer, paired with the value 1000, into the interactor's offerActions.
 */
package app.core

class OfferAcceptedEmitter(
    private val offerInteractor: OfferInteractor,
    private val acceptedOffer: Offer
) {
    suspend fun emitAccepted() {
        offerInteractor.offerActions.emit(value = OfferAction(acceptedOffer, 1000))
    }
}
