/*
 * Lists the ride screen's events as one closed hierarchy, so a consumer can match them with an
 * exhaustive when. Most cases are singleton objects with no payload, compared by identity. The
 * data classes carry the few values an event needs: a phone number, a selected pair, fare review
 * items, an id, or a message with a flag.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem

/**
 * Because the class is sealed, adding a case makes every exhaustive when expression over this type
 * fail to compile until the new case is handled.
 */
sealed class RideUiEvent {
    /**
     * The number is nullable, so handlers must cope with a missing value.
     */
    data class CallButtonClicks(val number: String?) : RideUiEvent()
    object OnBackPressed : RideUiEvent()
    object OnRetry : RideUiEvent()
    object OnDismissDialog: RideUiEvent()
    object OnConnectionLost : RideUiEvent()
    object OnCallClick : RideUiEvent()
    object OnCancelRideClick : RideUiEvent()
    object OnRideStarted : RideUiEvent()
    object OnChatOpened : RideUiEvent()
    object OnChatClosed : RideUiEvent()
    object OnLocationUpdate : RideUiEvent()
    /**
     * selectedItem may be null, and data class equality compares the pair, so two confirmations
     * with equal pairs are equal events.
     */
    data class OnConfirmCancelRide(val selectedItem: Pair2<Int, String>?): RideUiEvent()
    object OnPriceReviewDismissed : RideUiEvent()
    object OnRatingSubmitted : RideUiEvent()
    object OnSupportClick : RideUiEvent()
    object OnMapReady : RideUiEvent()
    /**
     * An empty list is still a valid payload, and equality compares the list contents.
     */
    data class OnConfirmPriceReviewModal (val fareReview: List<FareReviewItem>): RideUiEvent()
    object  OnRetryClick: RideUiEvent()
    object OnPaymentClick: RideUiEvent()
    object OnTipSelected: RideUiEvent()
    object OnSosClick : RideUiEvent()
    object OnRouteChanged: RideUiEvent()
    object OnDriverArrived: RideUiEvent()
    object OnNavigateBack: RideUiEvent()
    object OnShareTrip: RideUiEvent()
    object OnRefresh: RideUiEvent()
    object OnCompleteRide: RideUiEvent()
    object OnCancelled: RideUiEvent()
    object OnAcceptRide: RideUiEvent()
    object OnRejectRide: RideUiEvent()
    object OnSwipeUp: RideUiEvent()
    object OnSwipeDown: RideUiEvent()
    object OnCallPassenger: RideUiEvent()
    object OnMessagePassenger: RideUiEvent()
    object OnVoiceCall: RideUiEvent()
    object OnVideoCall: RideUiEvent()
    object OnMute: RideUiEvent()
    object OnUnmute: RideUiEvent()
    object OnToggleVisible: RideUiEvent()
    object OnOpenMap: RideUiEvent()
    object OnCloseMap: RideUiEvent()
    object OnPickupConfirm: RideUiEvent()
    data class OrderDetailsButtonDialog (val id: String?): RideUiEvent()
    object OnHelpRequested : RideUiEvent()
    object OnHelpOpened : RideUiEvent()
    object OnHelpClosed : RideUiEvent()
    /**
     * Equality covers both the message and the state flag.
     */
    data class ShowPassengerMessage(val message: String?, val state: Boolean ): RideUiEvent()

}
