package app.core

import cab.snapp.driver.common.compose.components.address.AddressTypes

/**
 * Input of the offer screen. OfferInteractor reacts to the card, address and penalty events;
 * OfferPresenter also reports pager and button events that the interactor may ignore, so the
 * hierarchy is left open (a `when` over it needs no else branch).
 */
abstract class OfferEvent {
    object ChangeOfferCard : OfferEvent()

    /** Re-shows the card of the offer at [position] (the one currently on screen). */
    data class ChangeOfferCardWithCurrentOffer(val position: Int) : OfferEvent()
    object ClickNextOfferSideButton : OfferEvent()
    object ClickPreviousOfferSideButton : OfferEvent()
    object HideButtonsWhileScrollingOffer : OfferEvent()
    data class OnAddressClick(val addressTypes: AddressTypes) : OfferEvent()
    object ClickBackCancelStep : OfferEvent()
    data class OfferAccepted(val id: String) : OfferEvent()
    data class SetData(val list: List<Offer>) : OfferEvent()
    object ThresholdAcceptancePenaltyClicked : OfferEvent()
    data class ShowAcceptancePenaltyThreshold(val config: AcceptancePenaltyConfig) : OfferEvent()

    // Reported by the offer pager and its buttons.
    data class ListSizeChanged(val size: Int) : OfferEvent()
    object PageButtonPressed : OfferEvent()
    object Scroll : OfferEvent()
    data class AcceptButtonPressed(val acceptDelay: Int) : OfferEvent()
    object StopsButtonPressed : OfferEvent()
    object PagerReset : OfferEvent()

    /** [index] is the offer's place in the list, [page] the raw page of the endless pager. */
    data class PageChanged(val index: Int, val page: Int) : OfferEvent()
    object AcceptOfferLongClick : OfferEvent()
    object ShownToasts : OfferEvent()
}
