/*
 * Turns an availability click into an OfferAction with code 1003, emitted on the interactor's
 * offerActions.
 */
package app.core

class OfferAvailabilityClickHandler(private val offerInteractor: OfferInteractor) {

    suspend fun handleEventOnAvailabilityClicked() {
        offerInteractor.offerActions.emit(
            OfferAction(
                action = 1003,
            )
        )
    }
}
