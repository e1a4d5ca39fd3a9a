package app.core

/**
 * What the in-ride offer screen sends to InRideOfferPresenter: accepting the offer (a long press
 * on the accept button, or the offer actions' accept) and the error toast having been shown.
 */
sealed class InRideOfferEvent {
    object OnAcceptOfferLongClick : InRideOfferEvent()

    object AcceptOffer : InRideOfferEvent()

    object OnShownToasts : InRideOfferEvent()
}
