/*
 * Drives the in-ride screen by turning user intents, ride-state updates and app-wide events into
 * changes of one InRideUiState held in the injected StateStore, and into router calls that attach
 * chat, calls, order details, support messages or navigation pickers. onAttach starts the
 * long-lived collectors on interactorScope and then routes each InRideIntent from
 * state.collectEvents to a small handler. Most handlers only flip dialog flags; others launch
 * RideDataProvider calls whose thrown failures a CoroutineExceptionHandler writes into
 * errorMessage. Ride-state handlers go through updateRideState, which also recomputes the
 * control-zone hints and the info banner. Biker orders keep their stops as OrderReachPoint lists,
 * and terminal navigation indexes into allTerminals using the 1-based currentTerminal.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.models.dataAccessLayer.entities.ride.OrderReachPoint
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewItem
import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewResponse
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.driver.ride.models.entities.offer.PaymentType
import cab.snapp.driver.ride.models.entities.offer.HybridPaymentStatus
import cab.snapp.driver.ride.models.entities.offer.Stop
import cab.snapp.driver.ride.models.entities.ride.RideEntity
import cab.snapp.driver.ride.models.responses.UpdateBikerStatusDetailsResponse
import cab.snapp.driver.ride.units.chat.di.RideChatActions
import cab.snapp.driver.ride.units.inride.api.InRideActions
import cab.snapp.driver.ride.units.inride.models.RideDirection
import cab.snapp.driver.ride.units.inride.models.RideState
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

/**
 * Interactor whose presenter is the nested Presenter interface and whose data source is
 * RideDataProvider, reached through the inherited dataProvider. router, presenterScope,
 * interactorScope, serviceProvider and resourceProvider are not declared here, so they come from
 * BaseInteractor2.
 */
class InRideInteractor : BaseInteractor2<InRideInteractor, InRideView, InRideInteractor.Presenter, RideDataProvider>() {

    /**
     * Handed to the presenter in onAttachPresenter, and only when that presenter also implements
     * Presenter.MapPresenter.
     */
    @Inject
    lateinit var mapModule: BaseMapPresenter
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var packageManager: PackageManager
    /**
     * Single source of UI state: update replaces the state with the copy built in the lambda,
     * value reads the current snapshot, and collectEvents delivers the InRideIntent stream handled
     * at the end of onAttach. Each reducer in this class ends its copy with consume().
     */
    @Inject
    lateinit var state: StateStore<InRideUiState, InRideIntent>

    /**
     * Collected in onAttach: NAVIGATE_BACK detaches the chat, and ShowCallPicker takes the same
     * path as the sheet's call button, with no phone number.
     */
    @Inject
    lateinit var rideChatActions: SharedEventFlow<RideChatActions>

    @Inject
    lateinit var supportMessageActions: SharedEventFlow<SupportMessageActions>

    /**
     * This class only emits into it: ADVANCE_STATE or ADVANCE_STATE_SKIP_WARNING from the primary
     * button, and CANCEL after a successful cancellation.
     */
    @Inject
    lateinit var inRideActions: SharedEventFlow<InRideActions>

    /**
     * Keyed events whose first value selects a branch in handleEvent and whose second carries the
     * payload. onActive can replay lastValue once through the same handler.
     */
    @Inject
    lateinit var events: SharedEventFlow<Pair<String, Any>>

    /**
     * Receives ChatAttachRequested after the chat is opened by a click or a deep link, and
     * ChatAttachPopUp when onActive opens it for unread messages.
     */
    @Inject
    lateinit var chatAttachFlowCollector: FlowCollector<ChatAttachState>

    /**
     * Carries StartInAppCall, MissedCallsDismissed and EmitChatOpenEvent out of this interactor.
     */
    @Inject
    lateinit var inRideEventsFlowCollector: FlowCollector<InRideEvent>

    /**
     * Read as a plain Flow in onAttach; only RouteToMapState.OnRouteToMap items are acted on and
     * other states are dropped.
     */
    @Inject
    lateinit var inRideActionFlowCollector: Flow<RouteToMapState>

    /**
     * The string value is ignored; each emission only sets nextRideResumeEvent to true.
     */
    @Inject
    lateinit var nextRideEvents: SharedFlow<String>

    /**
     * Passed to the router whenever a navigation-app receiver is registered, and each emission
     * closes the navigation modal through handleStateOnDismissNavigationModal.
     */
    @Inject
    lateinit var inRideNavigationAppSelectAction: SharedEventFlow<InRideAppSelection>

    @Inject
    lateinit var rideOptionEqualityChecker: RideOptionsChangeChecker

    var lastLatitude: Double? = null
    var lastLongitude: Double? = null
    var lastBearing: Float = 0f

    /**
     * Set once in onAttach, either from the cached isCallAvailable value or from
     * checkCallAvailability. It gates both the in-app call path and attaching the call unit.
     */
    internal var callAvailable: Boolean = false
    /**
     * Starts false; onActive replays the last event only while it is true and clears it after a
     * single replay.
     */
    private var shouldHandleLastEvent: Boolean = false

    /**
     * Holds -1 until injection fills it, then is copied to a MapPresenter in onAttachPresenter.
     */
    @field:[Inject Named("dashboardMapResId")]
    var mapId: Int = -1

    /**
     * openNavigation sets this to false so that returning from the navigation app does not pop the
     * chat open. onActive resets it to true after checking it, so only one activation is skipped.
     */
    private var canShowChatOnActive: Boolean = true

    companion object {
        /**
         * Fixed notification id, so each new chat-message notification replaces the previous one
         * instead of stacking.
         */
        const val CHAT_NOTIFICATION_ID = 2020
        /**
         * With FLAG_UPDATE_CURRENT, reposting with this same request code updates the existing
         * PendingIntent rather than creating another one.
         */
        const val CHAT_NOTIFICATION_PENDING_INTENT_REQUEST_CODE = 100
        const val MIN_MISSED_CALL_COUNT = 10
    }

    /**
     * Stores both receipt texts as given; a null for either one clears that field.
     */
    internal fun hadnleEventUpdateReceipt(price: String?, description: String?) {
        state.update { it.copy(receiptPrice = price, receiptDescription = description).consume() }
    }

    private fun handelEventOnConfirmNotifyPassengerDialog() {
        state.update { it.copy(showNotifyPassengerDialog = false).consume() }
    }

    /**
     * Flags passed: origin shown, destination hidden, cancellation allowed, arrived at pickup,
     * passenger not boarded. It then clears the spinner that handleEventPrimaryButtonClicks turned
     * on.
     */
    private fun handleEventArriveAtPickUp() {
        updateRideState(RideState.ARRIVED_AT_PICKUP, true, false, true, true, false)
        state.update { it.copy(showPrimaryButtonLoading = false).consume() }
    }

    /**
     * Shows the destination, disallows cancelling and leaves isPassengerBoarded as it was, because
     * null is passed for it.
     */
    private fun handleEventArrivedAtDropOff() {
        updateRideState(RideState.ARRIVE_AT_DROPOFF, false, true, false, false, null)
        state.update { it.copy(showPrimaryButtonLoading = false).consume() }
    }

    private fun handleEventConfirmOptionChangeDialog() {
        state.update { it.copy(showOptionChangeDialog = false).consume() }
    }

    /**
     * Uses the same flags as arrival at drop-off but leaves showPrimaryButtonLoading as it is.
     */
    private fun handleEventDeliveredToDropOff() {
        updateRideState(RideState.DELIVERED_TO_DROPOFF, false, true, false, false, null)
    }

    /**
     * Moves the map camera through the presenter first, then asks the provider for a fresh
     * location.
     */
    private fun handleEventMyLocationButtonClicks() {
        processOnlyPresenter(InRidePresenterAction.MoveToMyLocation)
        dataProvider.refreshLocation()
    }

    /**
     * Sets the loading flag before fetching. Only a thrown failure clears it here, through
     * handleStateFetchFailureCancelReason; a successful fetch leaves the flag alone in this
     * method.
     */
    private fun handleEventOnCancelButtonClick() {
        state.update { it.copy(isCancelReasonsLoading = true).consume() }
        presenterScope.launch(CoroutineExceptionHandler { _, _ -> handleStateFetchFailureCancelReason() }) {
            dataProvider.fetchCancelReasons()
        }
    }

    private fun handleEventOnCarboxClick() {
        state.update { it.copy(showCarboxModal = true).consume() }
    }

    /**
     * The router attaches the chat synchronously, and the request state is then emitted on
     * presenterScope.
     */
    private fun handleEventOnChatClick() {
        router.attachChat()
        presenterScope.launch {
            chatAttachFlowCollector.emit(ChatAttachState.ChatAttachRequested)
        }
    }

    /**
     * Chooses one of three routes. With in-app calls supported, callAvailable true and MQTT
     * connected, StartInAppCall is emitted and phoneNumber is ignored. Otherwise a non-empty
     * phoneNumber is dialled. A null or empty number falls back to passengerPhoneNumber, and if
     * that is also null nothing happens. The chat's ShowCallPicker passes null, so it gets the
     * in-app call or the passenger's number.
     */
    private fun handleEventOnClickCallButton(phoneNumber: String?) {
        if (dataProvider.isSupportInAppCall() && callAvailable && dataProvider.isMqttConnected()) {
            interactorScope.launch { inRideEventsFlowCollector.emit(InRideEvent.StartInAppCall) }
        } else if (!phoneNumber.isNullOrEmpty()) {
            router.openDial(phoneNumber)
        } else {
            dataProvider.passengerPhoneNumber?.let { router.openDial(it) }
        }
    }

    private fun handleEventOnClickEndOfRide() {
        state.update { it.copy(showEndRideDialog = true).consume() }
    }

    private fun handleEventOnCloseGeofencingModalBottomSheet() {
        state.update { it.copy(geofencing = null).consume() }
    }

    /**
     * Hides the confirmation and starts the cancel spinner before the request; a thrown failure
     * only sets errorMessage.
     */
    private fun handleEventOnConfirmCancelReasonConfirmation() {
        state.update { it.copy(showCancelReasonConfirmation = false, isCancelRideLoading = true).consume() }
        presenterScope.launch(CoroutineExceptionHandler { _, throwable -> handleStateShowError(throwable.message) }) {
            dataProvider.confirmCancelReason()
        }
    }

    /**
     * reason.first is an index into the stored cancelReasons, and only 0 until size is used. For
     * example, with three reasons, index 2 sends cancelReasons[2] while 3 or -1 sends nothing. The
     * value returned by cancelRide is passed to successCancelRide as the reason id to report.
     */
    private fun handleEventOnConfirmCancelRide(reason: Pair<Int, *>?) {
        state.update { it.copy(showCancelRideDialog = false, isCancelRideLoading = true).consume() }
        if (reason != null) {
            val reasonIndex = reason.first
            if (reasonIndex > -1 && reasonIndex < state.value.cancelReasons.size) {
                presenterScope.launch(CoroutineExceptionHandler { _, throwable -> handleStateShowError(throwable.message) }) {
                    successCancelRide(dataProvider.cancelRide(state.value.cancelReasons[reasonIndex]))
                }
            }
        }
    }

    private fun handleEventOnConfirmCancelSupportConfirmationDialog() {
        state.update { it.copy(showCancelSupportConfirmationDialog = false, isCancelRideLoading = true).consume() }
        // The provider is read into a local before launching, so the coroutine keeps the instance
        // that was current when the dialog was confirmed.
        val provider = dataProvider
        presenterScope.launch(CoroutineExceptionHandler { _, throwable -> handleStateShowError(throwable.message) }) {
            provider.cancelSupportTicket()
        }
    }

    private fun handleEventOnConfirmChangeDestinationClick() {
        state.emit { it.copy(showChangeDestinationDialog = false, isChangeDestinationLoading = true).consume() }
        presenterScope.launch(CoroutineExceptionHandler { _, throwable -> handleStateShowError(throwable.message) }) {
            dataProvider.confirmChangeDestination()
        }
    }

    /**
     * hasOnGoingTicket is cleared before the end-ride coroutine is launched. That coroutine is
     * built by confirmEndRideCoroutine with this interactor as its argument, and the dialog is
     * then swapped for the isEndingRide flag.
     */
    private fun handleEventOnConfirmEndRideButtonDialog() {
        dataProvider.hasOnGoingTicket = false
        interactorScope.launch(block = confirmEndRideCoroutine(this))
        state.update { it.copy(showEndRideDialog = false, isEndingRide = true).consume() }
    }

    /**
     * Stores the selection first, because both follow-up dialogs later send
     * state.value.selectedItemsFareReview. If any chosen item is in canNotBeHandledByPassenger,
     * the request-confirm dialog opens; otherwise the notify-passenger dialog opens. For example,
     * picking A (passenger-handled) and B (not) opens request-confirm, while A alone opens
     * notify-passenger. With no stored fareReviewResponse, nothing matches and notify-passenger
     * opens.
     */
    private fun handleEventOnConfirmPriceReviewModal(items: List<FareReviewItem>) {
        state.update { it.copy(selectedItemsFareReview = items).consume() }
        var hasItemNotHandledByPassenger = false
        items.forEach { item ->
            if (dataProvider.fareReviewResponse?.reasons?.canNotBeHandledByPassenger?.contains(item) == true) {
                hasItemNotHandledByPassenger = true
            }
        }
        if (hasItemNotHandledByPassenger) {
            state.update { it.copy(showPriceReviewDialog = false, showPriceReviewRequestConfirmDialog = true).consume() }
        } else {
            state.update { it.copy(showPriceReviewDialog = false, showNotifyPassengerDialog = true).consume() }
        }
    }

    /**
     * Confirming sends the stored selection through requestFareReview, which does nothing for an
     * empty list.
     */
    private fun handleEventOnConfirmPriceReviewRequestConfirmDialog() {
        state.update { it.copy(showPriceReviewRequestConfirmDialog = false).consume() }
        requestFareReview(dataProvider, state.value.selectedItemsFareReview)
    }

    private fun handleEventOnConfirmSupportInitialDialog() {
        router.attachSupportMessage()
        state.update { it.copy(showSupportInitialDialog = false).consume() }
    }

    /**
     * Registers the app-select receiver, then passes currentTerminal unchanged as the list index;
     * navigateToTerminal uses the last terminal when that index is out of range.
     */
    private fun handleEventOnDestinationNavigationClicks() {
        router.registerInRideNavigationAppSelectReceiver(inRideNavigationAppSelectAction, interactorScope)
        state.value.bikerOrdersUiState?.currentTerminal?.let { navigateToTerminal(it) }
    }

    private fun handleEventOnDismissCancelReasonConfirmation() {
        state.update { it.copy(showCancelReasonConfirmation = false).consume() }
    }

    private fun handleEventOnDismissCancelRide() {
        state.update { it.copy(showCancelRideDialog = false).consume() }
    }

    private fun handleEventOnDismissCancelSupportConfirmationDialog() {
        state.update { it.copy(showCancelSupportConfirmationDialog = false).consume() }
    }

    private fun handleEventOnDismissCarboxModal() {
        state.update { it.copy(showCarboxModal = false).consume() }
    }

    private fun handleEventOnDismissChangeDestinationDialog() {
        state.update { it.copy(showChangeDestinationDialog = false).consume() }
    }

    private fun handleEventOnDismissEndRideButtonDialog() {
        state.update { it.copy(showEndRideDialog = false, isEndingRide = false).consume() }
    }

    /**
     * Declining the notify-passenger dialog still sends the fare review for the stored selection,
     * just as confirming the request-confirm dialog does.
     */
    private fun handleEventOnNegativeNotifyPassengerDialog() {
        state.update { it.copy(showNotifyPassengerDialog = false).consume() }
        requestFareReview(dataProvider, state.value.selectedItemsFareReview)
    }

    private fun handleEventOnNegativePriceReviewRequestConfirmDialog() {
        state.update { it.copy(showPriceReviewRequestConfirmDialog = false).consume() }
    }

    /**
     * Because launch returns at once, the dialog is hidden without waiting for
     * dismissSupportRequest. isSupportRequestLoading is set here and is not cleared in this class.
     */
    private fun handleEventOnNegativeSupportInitialDialog() {
        state.update { it.copy(isSupportRequestLoading = true).consume() }
        interactorScope.launch(CoroutineExceptionHandler { _, throwable -> handleStateShowError(throwable.message) }) {
            dataProvider.dismissSupportRequest()
        }
        state.update { it.copy(showSupportInitialDialog = false).consume() }
    }

    /**
     * Only two states act. Arrived at pickup navigates to the pickup, and arrive-at-drop-off
     * navigates to currentTerminalPoint's address, still as ToOrigin. In any other state, or when
     * no address exists, nothing happens.
     */
    private fun handleEventOnOriginNavigationClicks() {
        if (state.value.rideState == RideState.ARRIVED_AT_PICKUP) {
            navigateToPickup()
        } else if (state.value.rideState == RideState.ARRIVE_AT_DROPOFF) {
            currentTerminalPoint()?.contactAddress?.let {
                router.showNavigationOptionsFor(it.lat, it.lng, RideDirection.ToOrigin)
            }
        }
    }

    private fun handleEventOnPreviewCloseButtonClicks() {
        dataProvider.removePreview()
    }

    /**
     * The dialog closes before the rejection request runs, and a thrown failure only sets
     * errorMessage.
     */
    private fun handleEventOnRejectChangeDestinationDialog() {
        state.update { it.copy(showChangeDestinationDialog = false).consume() }
        interactorScope.launch(CoroutineExceptionHandler { _, throwable -> handleStateShowError(throwable.message) }) {
            dataProvider.rejectChangeDestination()
        }
    }

    /**
     * Passing true marks the passenger as boarded, and cancellation is turned off from this state
     * on.
     */
    private fun handleEventPickedUp() {
        updateRideState(RideState.PICKED_UP, false, true, false, false, true)
        state.update { it.copy(showPrimaryButtonLoading = false).consume() }
    }

    /**
     * isConfirmed selects the skip-warning variant of the advance action. The spinner stays on
     * until a ride-state handler for accepted, arrived at pickup, picked up or arrived at drop-off
     * clears it.
     */
    private fun handleEventPrimaryButtonClicks(isConfirmed: Boolean) {
        interactorScope.launch { inRideActions.emit(if (isConfirmed) InRideActions.ADVANCE_STATE_SKIP_WARNING else InRideActions.ADVANCE_STATE) }
        state.update { it.copy(showPrimaryButtonLoading = true).consume() }
    }

    /**
     * isRefreshing stays true until handleStateStopRefreshingLoading runs.
     */
    private fun handleEventReceiptRefreshClicks() {
        state.update { it.copy(isRefreshing = true).consume() }
        getReceiptData(true)
    }

    /**
     * Flags passed: origin shown, destination hidden, cancellation allowed, not yet arrived,
     * passenger not boarded.
     */
    private fun handleEventStatusAccepted() {
        updateRideState(RideState.ACCEPTED, true, false, true, false, false)
        state.update { it.copy(showPrimaryButtonLoading = false).consume() }
    }

    private fun handleEventUpdateRide(ride: RideUpdateModel) {
        // Car rides and biker offers arrive on the same stream and are told apart by their runtime
        // type; any other type is ignored.
        if (ride is RideEntity) {
            ride.baseRide?.let { baseRide ->
                val waitingPrice = baseRide.snappDriverRideOptions?.snappDriverRideWaiting?.price ?: 0
                val waitingText = if (waitingPrice > 0) {
                    baseRide.snappDriverRideOptions?.snappDriverRideWaiting?.text
                } else {
                    null
                }
                state.update { it.copy(ride = baseRide, waiting = waitingText).consume() }
            }
        } else if (ride is BikerOfferEntity) {
            // Only the first pickup is kept as the pickup. payValuesPerDropOff drops drop-offs
            // that have no payment value, so it can be shorter than dropOffs.
            state.update {
                // The first update builds the order's state; later ones only store the terminals.
                it.copy(
                    bikerOrdersUiState = (it.bikerOrdersUiState ?: BikerOrdersUiState(
                        orderAmount = ride.offerPrice,
                        pickup = toOrderReachPoints(ride.pickups.take(1)).firstOrNull(),
                        dropOffs = toOrderReachPoints(ride.dropOffs),
                        orderId = ride.id,
                        hybridPaymentValue = ride.offerData?.hybridPaymentValue,
                        hybridPaymentStatus = ride.offerData?.hybridPaymentStatus ?: HybridPaymentStatus.DRAFT,
                        payValuesPerDropOff = ride.dropOffs.mapNotNull { stop -> stop.config?.paymentValue },
                        currentTerminal = ride.offerData?.currentTerminal,
                        allTerminals = null,
                    )).copy(
                        allTerminals = toOrderReachPoints(ride.offerData?.stops ?: emptyList())
                    )
                ).consume()
            }
        }
    }

    /**
     * Stops come from the repository's biker ride, and an unknown stopId returns without attaching
     * anything. Choosing a pickup lists every drop-off numbered from 1; choosing a drop-off lists
     * only that stop, numbered by its index in the full stops list. For stops [P, D1, D2], tapping
     * P shows D1 as 1 and D2 as 2, while tapping D2 shows D2 as 2. Missing refId, name or toppings
     * become empty, and a missing quantity becomes 0.
     */
    private fun handleOrderDetailsButtonDialog(stopId: String) {
        val stops = dataProvider.rideRepository.bikerRide?.offerData?.stops ?: emptyList()
        val selectedStop = stops.find { it.id == stopId } ?: return
        val selectedIndex = stops.indexOf(selectedStop)
        val shownStops = if (selectedStop.type == Stop.Type.PICKUP) {
            stops.filter { it.type == Stop.Type.DROPOFF }
        } else {
            listOf(selectedStop)
        }
        val orders = shownStops.mapIndexed { index, stop ->
            val refId = stop.refId ?: ""
            val items = stop.stopDetails?.map { detail ->
                OrderDetailsUiState.StopOrders.Order(detail.name ?: "", detail.quantity ?: 0, detail.toppings ?: emptyList())
            } ?: emptyList()
            OrderDetailsUiState.StopOrders(
                items,
                if (selectedStop.type == Stop.Type.PICKUP) index + 1 else selectedIndex,
                refId
            )
        }
        // showOrderDetailsRedesign is set after attaching, and onBackPressed detaches the unit and
        // clears the flag together.
        router.attachOrderDetails(OrderDetailsUiState(orders))
        state.update { it.copy(showOrderDetailsRedesign = true).consume() }
    }

    /**
     * The net-price test takes precedence over the both-price test; with neither enabled, nothing
     * changes. A null or zero netPrice hides the net price and keeps the previously formatted
     * value. The comparison treats a null netPrice as 0. For example, netPrice 50000 with
     * ridePrice 52000.0 shows the formatted value and sets isRidePriceHigher, while null with any
     * positive ridePrice hides it and still sets isRidePriceHigher.
     */
    internal fun handleRidePrice(netPrice: Int?, ridePrice: Double) {
        val abTests = dataProvider.dynamicCommissionABTests
        if (abTests.dynamicCommissionNetPriceEnabled) {
            var hideNetPrice = false
            var isRidePriceHigher = false
            var netPriceValue = state.value.inRideNetPriceValue
            if (netPrice == null || netPrice == 0) {
                hideNetPrice = true
            } else {
                hideNetPrice = false
                netPriceValue = netPrice.formatDouble()
            }
            if (ridePrice > (netPrice ?: 0)) {
                isRidePriceHigher = true
            }
            state.update {
                it.copy(
                    hideInRideNetPrice = hideNetPrice,
                    inRideNetPriceValue = netPriceValue,
                    isRidePriceHigherThanNetPrice = isRidePriceHigher
                ).consume()
            }
        } else if (abTests.dynamicCommissionBothPriceEnabled) {
            var hideNetPrice = false
            var netPriceValue = state.value.inRideNetPriceValue
            if (netPrice == null || netPrice == 0) {
                hideNetPrice = true
            } else {
                hideNetPrice = false
                netPriceValue = netPrice.formatDouble()
            }
            state.update { it.copy(hideInRideNetPrice = hideNetPrice, inRideNetPriceValue = netPriceValue).consume() }
        }
    }

    /**
     * Unlike the dismiss intent, this lets the caller decide whether isEndingRide stays set.
     */
    private fun handleStateDismissEndRideDialog(isEndingRide: Boolean) {
        state.update { it.copy(showEndRideDialog = false, isEndingRide = isEndingRide).consume() }
    }

    private fun handleStateErrorCancelRideConfirmation(error: DataLayerError) {
        state.update { it.copy(cancelError = error).consume() }
    }

    /**
     * Public so that it can serve as the failure handler of the cancel-reason fetch; it only stops
     * the loading flag.
     */
    fun handleStateFetchFailureCancelReason() {
        state.update { it.copy(isCancelReasonsLoading = false).consume() }
    }

    internal fun handleStateLastNotificationPreview(preview: String?) {
        state.update { it.copy(lastNotificationPreviewEvent = preview).consume() }
    }

    private fun handleStateOnDismissNavigationModal() {
        state.update { it.copy(showNavigationModal = false).consume() }
    }

    private fun handleStateOnDismissPriceReviewModal() {
        state.update { it.copy(showPriceReviewDialog = false).consume() }
    }

    private fun handleStateOnDismissSuccessMessage() {
        state.update { it.copy(showSuccessMessage = false).consume() }
    }

    private fun handleStateOnDismissSupportInitialDialog() {
        state.update { it.copy(showSupportInitialDialog = false).consume() }
    }

    private fun handleStateOnHasUnreadChatMessages(hasUnreadMessages: Boolean) {
        state.update { it.copy(hasUnreadChatMessages = hasUnreadMessages).consume() }
    }

    internal fun handleStateOnRemoveCallButton() {
        state.update { it.copy(showCallButton = false).consume() }
    }

    internal fun handleStateOnRideReceiptFailed() {
        state.update { it.copy(isReceiptFailed = true).consume() }
    }

    /**
     * Used by most failure handlers here with the throwable's message, which may be null and then
     * clears errorMessage.
     */
    internal fun handleStateShowError(message: String?) {
        state.update { it.copy(errorMessage = message).consume() }
    }

    private fun handleStateShowPassengerMessage(show: Boolean, message: String?) {
        state.update { it.copy(showPassengerMessage = show, passengerMessage = message).consume() }
    }

    /**
     * Clearing toastMessage marks the toast as shown, so a later state copy does not show it
     * again.
     */
    private fun handleStateShownToasts() {
        state.update { it.copy(toastMessage = null).consume() }
    }

    internal fun handleStateStopRefreshingLoading() {
        state.update { it.copy(isRefreshing = false).consume() }
    }

    private fun handleVendorApprovalUpdateState(approvalState: VendorApprovalState) {
        state.update { it.copy(vendorApprovalState = approvalState).consume() }
    }

    /**
     * The count is reset in the provider and in the UI state before the dismissal is announced.
     */
    private fun onMissedCallDismissButtonClicks() {
        dataProvider.updateMissedCallsCount(0)
        state.update { it.copy(missedCallsCount = 0).consume() }
        interactorScope.launch { inRideEventsFlowCollector.emit(InRideEvent.MissedCallsDismissed) }
    }

    /**
     * showMapDialog decides between running the whole openNavigation flow and just hiding the
     * navigation modal.
     */
    private fun onRoutToMapAction(action: RouteToMapState.OnRouteToMap) {
        if (action.showMapDialog) {
            openNavigation()
        } else {
            state.update { it.copy(showNavigationModal = false).consume() }
        }
    }

    /**
     * The loading flag is cleared first. When passenger-handled reasons exist, the list shows them
     * followed by the other reasons, so can [A] and cannot [B, C] show [A, B, C] in the
     * price-review dialog. When the passenger-handled list is null or empty, the support dialog
     * opens instead, even if other reasons exist.
     */
    internal fun onSuccessFareReviewAndOpenModal(response: FareReviewResponse) {
        state.update { it.copy(isFareReviewLoading = false).consume() }
        if (!response.reasons.canBeHandledByPassenger.isNullOrEmpty()) {
            val reasons = response.reasons.canBeHandledByPassenger?.toMutableList()?.apply {
                addAll(response.reasons.canNotBeHandledByPassenger ?: ArrayList())
            }
            if (!reasons.isNullOrEmpty()) {
                state.update { it.copy(fareReviewItems = reasons, showPriceReviewDialog = true).consume() }
            }
        } else {
            state.update { it.copy(showSupportInitialDialog = true).consume() }
        }
    }

    private fun showCallError() {
        state.update { it.copy(showCallError = true).consume() }
    }

    /**
     * Both the NotificationManager and the builder are looked up through serviceProvider, and the
     * builder under its own service name; if either is missing, nothing is posted. Before API 26,
     * priority and vibration are set on the builder because notification channels, which carry
     * those settings later, do not exist yet.
     */
    private fun showNewChatMessageNotification() {
        val notificationManager = serviceProvider?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (notificationManager != null) {
            val builder = serviceProvider?.getSystemService("chat_notification_builder") as? Notification.Builder
            if (builder != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    builder.setPriority(Notification.PRIORITY_HIGH)
                    builder.setDefaults(Notification.DEFAULT_VIBRATE)
                }
                builder.setSmallIcon(R.drawable.ic_snapp_notif)
                    .setContentTitle(resourceProvider?.loadString(R.string.foreground_service_notification_title))
                    .setContentText(resourceProvider?.loadString(R.string.ride_chat_received_new_message))
                // The chat deep link is routed back to onNewDeepLink's "chat" branch.
                // FLAG_ACTIVITY_NEW_TASK is needed because the intent starts an activity from
                // outside an activity context.
                val chatIntent = Intent(Intent.ACTION_VIEW, Uri.parse("rideapp://open/chat"))
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                builder.setContentIntent(
                    resourceProvider?.getPendingIntentForActivity(
                        CHAT_NOTIFICATION_PENDING_INTENT_REQUEST_CODE,
                        chatIntent,
                        getPendingIntentFlagForApiCodeS(PendingIntent.FLAG_UPDATE_CURRENT),
                        null
                    )
                )
                builder.setShowWhen(true)
                // Auto-cancel removes the notification when it is tapped, and the fixed id makes a
                // later message replace it.
                builder.setAutoCancel(true)
                notificationManager.notify(CHAT_NOTIFICATION_ID, builder.build())
            }
        }
    }

    /**
     * Runs after each ride-state update. When bikerOrdersUiState has not been built yet, the
     * safe-call copy leaves it null, so the terminal is not stored.
     */
    private fun updateCurrentTerminal() {
        dataProvider.rideRepository.bikerRide?.offerData?.currentTerminal?.let { terminal ->
            state.update { it.copy(bikerOrdersUiState = it.bikerOrdersUiState?.copy(currentTerminal = terminal)).consume() }
        }
    }

    private fun updateMissedCallsCountUiState(count: Int) {
        state.update { it.copy(missedCallsCount = count).consume() }
    }

    /**
     * A missing latitude or longitude becomes 0.0 rather than failing.
     */
    private fun toFormattedAddress(location: Location): FormattedAddress {
        return FormattedAddress(location.lat ?: 0.0, location.lng ?: 0.0, location.formattedAddress)
    }

    /**
     * Defaults for missing data: phone and name become empty, the item count becomes 0, every
     * non-DROPOFF type maps to PICKUP, and a null payment type maps to COD.
     */
    private fun toOrderReachPoints(stops: List<Stop>): List<OrderReachPoint> = stops.map { stop ->
        OrderReachPoint(
            stop.id,
            stop.location?.let { toFormattedAddress(it) },
            stop.contact?.phone ?: "",
            stop.stopDetails?.size ?: 0,
            stop.contact?.name ?: "",
            type = if (stop.type == Stop.Type.DROPOFF) OrderReachPoint.Type.DROPOFF else OrderReachPoint.Type.PICKUP,
            paymentType = when (stop.paymentType) {
                PaymentType.COD -> OrderReachPoint.PaymentType.COD
                PaymentType.PREPAID -> OrderReachPoint.PaymentType.PREPAID
                null -> OrderReachPoint.PaymentType.COD
            }
        )
    }

    /**
     * Attaches the call unit only when in-app calls are supported and callAvailable is set. It
     * then hides the call bottom sheet and stops it from being shown again.
     */
    internal fun attachCallIfAvailable() {
        if (dataProvider.isSupportInAppCall() && callAvailable) router.attachCall().also {
            interactorScope.launch {
                state.update {
                    it.copy(
                        showCallBottomSheetDialog = false,
                        canShowCallBottomSheetDialog = false
                    ).consume()
                }
            }
        }
    }

    override fun getSavedInstanceTag(): String = "InRide_TAG"
    /**
     * Returning null means this interactor saves nothing under its tag.
     */
    override fun getSavedInstanceState(): Bundle? = null

    fun currentTerminalPoint(): OrderReachPoint? {
        // Turns the 1-based currentTerminal into an index, using 0 unless the result is positive.
        // For example, 3 gives index 2, while 1, 0 or null give index 0. A null allTerminals
        // returns null, but an index past the end throws because get is used rather than
        // getOrNull.
        return state.value.bikerOrdersUiState?.allTerminals?.get((state.value.bikerOrdersUiState?.currentTerminal?.minus(1)?.takeIf { it > 0 } ?: 0))
    }

    /**
     * Fire-and-forget on presenterScope; with no presenter attached the action is dropped.
     */
    fun processOnlyPresenter(action: InRidePresenterAction) {
        presenterScope.launch {
            presenter?.flowPresenter?.emit(action)
        }
    }

    /** Sends [event] to the app's analytics providers; a missing provider only skips the event. */
    fun sendEvent(event: AnalyticsEvent2) {
        runCatching { analytics.sendEvent(event) }
    }

    /**
     * Resolved on first use inside sendEvent, so a failure while resolving the delegate is caught
     * by that runCatching, and lazy tries again on the next event.
     */
    private val analytics: Analytics2 by lazy { ProviderAnalyticsDelegate().getValue(this, null) }

    /**
     * Logs the click and suppresses the chat pop-up for the next onActive before picking a target.
     * Accepted navigates to the pickup, and arrived at pickup only resets
     * confirmNavigationException. At drop-off, it navigates only when the current terminal is the
     * last DROPOFF terminal: for terminals [P, D1, D2] with currentTerminal 3, index 2 is D2, so
     * navigation opens. Every other state navigates to the current terminal.
     */
    fun openNavigation() {
        sendEvent(AnalyticsEvent.Click("navigation"))
        canShowChatOnActive = false
        when (state.value.rideState) {
            RideState.ACCEPTED -> navigateToPickup()
            RideState.ARRIVED_AT_PICKUP -> state.update { it.copy(confirmNavigationException = false).consume() }
            RideState.ARRIVE_AT_DROPOFF -> {
                if (state.value.bikerOrdersUiState?.allTerminals?.findLast { it.type == OrderReachPoint.Type.DROPOFF } == currentTerminalPoint()) {
                    navigateToCurrentTerminal()
                } else {
                    state.update { it.copy(confirmNavigationException = false).consume() }
                }
            }
            else -> navigateToCurrentTerminal()
        }
    }

    @SuppressLint("CheckResult")
    private fun handleEvent(event: Pair<String, Any?>) {
        when (event.first) {
            "ADVANCE_STATE_ERROR" -> state.update { it.copy(errorMessage = (event.second as? String)).consume() }
            "WAIT_VENDOR_APPROVED" -> {
                state.update { it.copy(vendorApprovalState = VendorApprovalState.Approved).consume() }
                state.update { it.copy(stopTimersEvent = true).consume() }
            }
            "BOX_RIDE_UPDATE" -> {
                // A payload that is not a BikerOfferEntity throws ClassCastException here.
                val offer = event.second as BikerOfferEntity
                val rideRepository = dataProvider.rideRepository
                // Each stored stop that has a stop with the same id in the offer takes that stop's
                // payment type, contact, type and location. It takes the payment value only when
                // the stored config exists, and it takes stopDetails from the offer's pickups or
                // drop-offs according to the stored stop's type. Stored stops that are missing
                // from the offer stay as they are, and offer stops not already stored are not
                // added.
                val stops = rideRepository.bikerRide?.offerData?.stops?.map { currentStop ->
                    offer.offerData?.stops?.find { newStop -> newStop.id == currentStop.id }?.let { newStop ->
                        currentStop.copy(
                            paymentType = newStop.paymentType,
                            contact = newStop.contact,
                            type = newStop.type,
                            location = newStop.location,
                            // update payment value
                            config = currentStop.config?.copy(
                                paymentValue = newStop.config?.paymentValue
                            ), stopDetails = if (currentStop.type == Stop.Type.PICKUP) {
                                offer.pickups.find { it.id == currentStop.id }?.stopDetails
                            } else {
                                offer.dropOffs.find { it.id == currentStop.id }?.stopDetails
                            }
                        )
                    } ?: currentStop
                }
                // Price and hybrid payment value keep the stored values when the update leaves
                // them out.
                val price = offer.offerData?.price ?: rideRepository.bikerRide?.offerData?.price
                val hybridPaymentValue = offer.offerData?.hybridPaymentValue ?: rideRepository.bikerRide?.offerData?.hybridPaymentValue
                val currentRide = rideRepository.bikerRide
                val updatedBikerRide = currentRide?.copy(offerData = currentRide.offerData?.copy(stops = stops, price = price, hybridPaymentValue = hybridPaymentValue))
                // The merged ride is written back before handleNewRideDetails runs, so that step
                // sees the merged stops.
                rideRepository.setBikerRide(updatedBikerRide)
                interactorScope.launch { dataProvider.handleNewRideDetails() }
            }
            "IN_RIDE_GEOFENCING_SETTING" -> {
                (event.second as? String)?.let { UpdateBikerStatusDetailsResponse.Setting.valueOf(it) }?.let { setting ->
                    state.update { it.copy(geofencing = setting).consume() }
                }
                interactorScope.launch { dataProvider.handleNewRideDetails() }
            }

            "BOX_CANCEL_RIDE" -> {
                // The reasons are read from the repository inside the update, and any earlier
                // cancelError is cleared so the dialog opens without a stale error.
                state.update {
                    val reasonResponse = dataProvider.rideRepository.rideCancelReasonsResponse
                    it.copy(
                        showConfirmCancelOfferDialog = true,
                        cancelDescription = reasonResponse?.description,
                        cancelReasons = reasonResponse?.toCancelReasons() ?: emptyList(),
                        cancelError = null
                    ).consume()
                }
            }

            "box_payment_approval_state" -> {
                // Approval info is ignored once the vendor state is Rejected, and also when the
                // payload is of another type.
                val vendorPaymentInfo = event.second as? BoxPaymentApprovalData
                if (state.value.vendorApprovalState != VendorApprovalState.Rejected && vendorPaymentInfo != null) {
                    state.update { it.copy(vendorPaymentApprovalInfo = vendorPaymentInfo).consume() }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getReceiptData(isRefresh: Boolean = false) {
        val requestTime = System.currentTimeMillis()
        interactorScope.launch { fetchReceiptData(requestTime, isRefresh) }
    }

    /**
     * Applies the flags first, with a null isPassengerBoarded keeping the previous value, and then
     * recomputes the zone hints from a fresh snapshot. The traffic branch sets only the traffic
     * hint, the pollution branch sets only the pollution hint, and the middle branch clears both.
     */
    private fun updateRideState(
        rideState: RideState,
        showOrigin: Boolean,
        showDestination: Boolean,
        canCancelRide: Boolean,
        isArrivedAtPickup: Boolean,
        isPassengerBoarded: Boolean?
    ) {
        state.update {
            it.copy(
                rideState = rideState,
                showOrigin = showOrigin,
                showDestination = showDestination,
                canCancelRide = canCancelRide,
                isArrivedAtPickup = isArrivedAtPickup,
                isPassengerBoarded = isPassengerBoarded ?: it.isPassengerBoarded
            ).consume()
        }
        val value = state.value
        val hasWaiting = !value.waiting.isNullOrBlank()
        val origin = value.origin
        val destination = value.destination
        val secondDestination = value.secondDestination
        // A control-zone hint is shown when any of the stops is inside a traffic or pollution zone
        val isInControlZone: Boolean
        // This branch is reached only when origin, destination and secondDestination are all
        // present. A ride without a second destination goes to the next branch, which clears both
        // hints.
        if (origin != null && destination != null && secondDestination != null && (origin.isInTrafficControl()
                || destination.isInTrafficControl() || secondDestination.isInTrafficControl())) {
            // In a control zone the hint is still hidden for round trips and for rides with
            // waiting text.
            val showHint = !value.isRoundTrip && !hasWaiting
            state.update { it.copy(showTrafficControlHint = showHint).consume() }
            isInControlZone = true
        } else if (origin == null || destination == null || secondDestination == null || !origin.isInPollutionControl()
            && !destination.isInPollutionControl() && !secondDestination.isInPollutionControl()) {
            state.update { it.copy(showTrafficControlHint = false, showPollutionControlHint = false).consume() }
            isInControlZone = false
        } else {
            val showHint = !value.isRoundTrip && !hasWaiting
            state.update { it.copy(showPollutionControlHint = showHint).consume() }
            isInControlZone = true
        }
        // Waiting is tested with != null here but with isNullOrBlank for the hints. A blank
        // waiting text therefore turns the banner on without hiding a zone hint.
        val showRideInfoBanner = value.isRoundTrip || value.waiting != null || isInControlZone
        state.update { it.copy(showRideInfoBanner = showRideInfoBanner).consume() }
    }

    /**
     * An empty selection sends nothing and leaves the loading flag untouched; a thrown failure
     * only sets errorMessage.
     */
    private fun requestFareReview(provider: RideDataProvider, items: List<FareReviewItem>) {
        if (items.isNotEmpty()) {
            state.update { it.copy(isFareReviewLoading = true).consume() }
        }
        if (items.isNotEmpty()) {
            interactorScope.launch(CoroutineExceptionHandler { _, throwable -> handleStateShowError(throwable.message) }) {
                provider.reviewFare(items)
            }
        }
    }

    /**
     * Registers the app-select receiver, then converts the 1-based terminal to an index.
     * currentTerminal 1 gives index 0, while 0 gives -1, which navigateToTerminal treats as out of
     * range and replaces with the last terminal.
     */
    private fun navigateToCurrentTerminal() {
        router.registerInRideNavigationAppSelectReceiver(inRideNavigationAppSelectAction, interactorScope)
        state.value.bikerOrdersUiState?.currentTerminal?.let { navigateToTerminal(it - 1) }
    }

    /**
     * The receiver is registered even when the pickup has no address, in which case no picker is
     * shown.
     */
    private fun navigateToPickup() {
        router.registerInRideNavigationAppSelectReceiver(inRideNavigationAppSelectAction, interactorScope)
        state.value.bikerOrdersUiState?.pickup?.contactAddress?.let {
            router.showNavigationOptionsFor(it.lat, it.lng, RideDirection.ToOrigin)
        }
    }

    /**
     * The cancellation is announced before the reason is reported, and a null reasonId skips the
     * report.
     */
    private fun successCancelRide(reasonId: Int?) {
        state.update { it.copy(isCancelRideLoading = false, showSuccessMessage = true).consume() }
        interactorScope.launch { inRideActions.emit(InRideActions.CANCEL) }
        if (reasonId != null) {
            presenterScope.launch(CoroutineExceptionHandler { _, throwable -> handleStateShowError(throwable.message) }) {
                dataProvider.reportCancelReason(reasonId)
            }
        }
    }

    /**
     * Starts the receipt fetch, the route-to-map and missed-call collectors, and the
     * call-availability check, then sets showBikerOrders. It then starts the ride, chat,
     * ride-state, event, chat-action, app-select, next-ride and notification collectors before
     * sending intents through collectEvents. Each collector runs in its own coroutine on
     * interactorScope.
     */
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        getReceiptData()
        interactorScope.launch {
            inRideActionFlowCollector.collect { action ->
                if (action is RouteToMapState.OnRouteToMap) onRoutToMapAction(action)
            }
        }
        interactorScope.launch {
            dataProvider.missedCallsCountUpdates().collect { updateMissedCallsCountUiState(it) }
        }
        // The elvis branch runs only when isCallAvailable() returns null, because the let block
        // yields a non-null Unit. The async check swallows failures, which leaves callAvailable
        // false.
        dataProvider.isCallAvailable()?.let {
            callAvailable = it
            attachCallIfAvailable()
        } ?: interactorScope.launch(context = CoroutineExceptionHandler { _, _ -> }) {
            callAvailable = dataProvider.checkCallAvailability()
            attachCallIfAvailable()
        }
        val isBikerApp = state.value.isBikerApp
        state.update { it.copy(showBikerOrders = isBikerApp).consume() }

        interactorScope.launch {
            dataProvider.rideDataUpdates()
                .collect { ride -> handleEventUpdateRide(ride) }
        }

        // Chat is set up only when enabled, and biker rides do not observe it. Each new message
        // marks unread messages and posts the chat notification.
        if (dataProvider.isChatEnabledInRide()) {
            dataProvider.initChat()
            val shouldObserveChat = !state.value.isBikerApp
            state.update { it.copy(shouldObserveChat = shouldObserveChat).consume() }
            interactorScope.launch {
                dataProvider.handleNewMessage {
                    handleStateOnHasUnreadChatMessages(true)
                    showNewChatMessageNotification()
                }
            }
        }
        interactorScope.launch {
            // With collectLatest, a newer ride state cancels the handling of an older one that is
            // still running. updateCurrentTerminal runs after each state, including unlisted ones.
            dataProvider.stateUpdates()
                .collectLatest { rideState ->
                    when (rideState) {
                        RideState.ACCEPTED -> handleEventStatusAccepted()
                        RideState.ARRIVED_AT_PICKUP -> handleEventArriveAtPickUp()
                        RideState.PICKED_UP -> handleEventPickedUp()
                        RideState.ARRIVE_AT_DROPOFF -> handleEventArrivedAtDropOff()
                        RideState.DELIVERED_TO_DROPOFF -> handleEventDeliveredToDropOff()
                        else -> Unit
                    }
                    updateCurrentTerminal()
                }
        }

        // The event payload is cast without a check so that handleEvent can take a nullable second
        // value.
        interactorScope.launch { events.collect { handleEvent(it as Pair<String, Any?>) } }

        // The ride chat's back closes it; its call button calls as the sheet's call button does.
        interactorScope.launch {
            rideChatActions.collect { action ->
                when (action) {
                    RideChatActions.NAVIGATE_BACK -> router.detachChat()
                    RideChatActions.ShowCallPicker -> handleEventOnClickCallButton(null)
                }
            }
        }

        interactorScope.launch {
            inRideNavigationAppSelectAction.collect { handleStateOnDismissNavigationModal() }
        }

        interactorScope.launch {
            nextRideEvents.collect {
                state.update { it.copy(nextRideResumeEvent = true).consume() }
            }
        }
        // Catching Throwable also catches the cancellation of interactorScope, so the preview is
        // reset to null when the flow fails or the scope ends.
        interactorScope.launch {
            try {
                dataProvider.lastNotificationUpdates().collect {
                    handleStateLastNotificationPreview(it)
                }
            } catch (e: Throwable) {
                handleStateLastNotificationPreview(null)
            }
        }

        // isRetry mirrors whether a support ticket is still open; confirming the end of the ride
        // clears that flag in the provider.
        state.update { it.copy(isRetry = dataProvider.hasOnGoingTicket).consume() }
        state.update { it.copy(canShowRideOptions = true).consume() }
        // Intents without a branch fall through to else and are ignored.
        state.collectEvents { event ->
            when (event) {
                is InRideIntent.UpdateReceipt -> hadnleEventUpdateReceipt(event.price, event.description)
                InRideIntent.ConfirmNotifyPassengerDialog -> handelEventOnConfirmNotifyPassengerDialog()
                InRideIntent.ConfirmOptionChangeDialog -> handleEventConfirmOptionChangeDialog()
                InRideIntent.MyLocationButtonClicks -> handleEventMyLocationButtonClicks()
                InRideIntent.CancelButtonClick -> handleEventOnCancelButtonClick()
                InRideIntent.CarboxClick -> handleEventOnCarboxClick()
                InRideIntent.ChatClick -> handleEventOnChatClick()
                is InRideIntent.ClickCallButton -> handleEventOnClickCallButton(event.phoneNumber)
                InRideIntent.ClickEndOfRide -> handleEventOnClickEndOfRide()
                InRideIntent.CloseGeofencingModalBottomSheet -> handleEventOnCloseGeofencingModalBottomSheet()
                InRideIntent.ConfirmCancelReasonConfirmation -> handleEventOnConfirmCancelReasonConfirmation()
                is InRideIntent.ConfirmCancelRide -> handleEventOnConfirmCancelRide(event.reason)
                InRideIntent.ConfirmCancelSupportConfirmationDialog -> handleEventOnConfirmCancelSupportConfirmationDialog()
                InRideIntent.ConfirmChangeDestinationClick -> handleEventOnConfirmChangeDestinationClick()
                InRideIntent.ConfirmEndRideButtonDialog -> handleEventOnConfirmEndRideButtonDialog()
                is InRideIntent.ConfirmPriceReviewModal -> handleEventOnConfirmPriceReviewModal(event.items)
                InRideIntent.ConfirmPriceReviewRequestConfirmDialog -> handleEventOnConfirmPriceReviewRequestConfirmDialog()
                InRideIntent.ConfirmSupportInitialDialog -> handleEventOnConfirmSupportInitialDialog()
                InRideIntent.DestinationNavigationClicks -> handleEventOnDestinationNavigationClicks()
                InRideIntent.DismissCancelReasonConfirmation -> handleEventOnDismissCancelReasonConfirmation()
                InRideIntent.DismissCancelRide -> handleEventOnDismissCancelRide()
                InRideIntent.DismissCancelSupportConfirmationDialog -> handleEventOnDismissCancelSupportConfirmationDialog()
                InRideIntent.DismissCarboxModal -> handleEventOnDismissCarboxModal()
                InRideIntent.DismissChangeDestinationDialog -> handleEventOnDismissChangeDestinationDialog()
                InRideIntent.DismissEndRideButtonDialog -> handleEventOnDismissEndRideButtonDialog()
                InRideIntent.NegativeNotifyPassengerDialog -> handleEventOnNegativeNotifyPassengerDialog()
                InRideIntent.NegativePriceReviewRequestConfirmDialog -> handleEventOnNegativePriceReviewRequestConfirmDialog()
                InRideIntent.NegativeSupportInitialDialog -> handleEventOnNegativeSupportInitialDialog()
                InRideIntent.OriginNavigationClicks -> handleEventOnOriginNavigationClicks()
                InRideIntent.PreviewCloseButtonClicks -> handleEventOnPreviewCloseButtonClicks()
                InRideIntent.RejectChangeDestinationDialog -> handleEventOnRejectChangeDestinationDialog()
                is InRideIntent.PrimaryButtonClicks -> handleEventPrimaryButtonClicks(event.isConfirmed)
                InRideIntent.ReceiptRefreshClicks -> handleEventReceiptRefreshClicks()
                is InRideIntent.OrderDetailsButtonClick -> handleOrderDetailsButtonDialog(event.stopId)
                is InRideIntent.RidePrice -> handleRidePrice(event.netPrice, event.price)
                is InRideIntent.DismissEndRideDialog -> handleStateDismissEndRideDialog(event.isEndingRide)
                is InRideIntent.CancelRideConfirmationError -> handleStateErrorCancelRideConfirmation(event.error)
                InRideIntent.DismissPriceReviewModal -> handleStateOnDismissPriceReviewModal()
                InRideIntent.DismissSuccessMessage -> handleStateOnDismissSuccessMessage()
                InRideIntent.DismissSupportInitialDialog -> handleStateOnDismissSupportInitialDialog()
                InRideIntent.RemoveCallButton -> handleStateOnRemoveCallButton()
                InRideIntent.RideReceiptFailed -> handleStateOnRideReceiptFailed()
                is InRideIntent.ShowError -> handleStateShowError(event.message)
                is InRideIntent.ShowPassengerMessage -> handleStateShowPassengerMessage(event.show, event.message)
                InRideIntent.ShownToasts -> handleStateShownToasts()
                InRideIntent.StopRefreshingLoading -> handleStateStopRefreshingLoading()
                is InRideIntent.VendorApprovalUpdate -> handleVendorApprovalUpdateState(event.approvalState)
                InRideIntent.MissedCallDismissButtonClicks -> onMissedCallDismissButtonClicks()
                is InRideIntent.FareReviewLoaded -> onSuccessFareReviewAndOpenModal(event.response)
                InRideIntent.CallError -> showCallError()
                else -> Unit
            }
        }
    }

    /**
     * The map id and module are set before the base attach runs, and only for presenters that also
     * implement MapPresenter.
     */
    override fun onAttachPresenter() {
        (presenter as? Presenter.MapPresenter)?.mapModule = mapModule
        (presenter as? Presenter.MapPresenter)?.mapId = mapId
        super.onAttachPresenter()
    }

    /**
     * Checks run in a fixed order, and the first match closes its dialog or child and consumes the
     * press. Open dialogs come first, then the chat and order details, the request-confirm dialog
     * and any child router. The support message is checked last, and false returns the press to
     * the caller.
     */
    override fun onBackPressed(): Boolean {
        when {
            state.value.showPriceReviewDialog -> {
                state.update { it.copy(showPriceReviewDialog = false).consume() }
                return true
            }

            state.value.showSupportInitialDialog -> {
                state.update { it.copy(showSupportInitialDialog = false).consume() }
                return true
            }

            state.value.showChangeDestinationDialog -> {
                state.update { it.copy(showChangeDestinationDialog = false).consume() }
                return true
            }

            state.value.showNotifyPassengerDialog -> {
                state.update { it.copy(showNotifyPassengerDialog = false).consume() }
                return true
            }

            state.value.showCancelSupportConfirmationDialog -> {
                state.update { it.copy(showCancelSupportConfirmationDialog = false).consume() }
                return true
            }

            router.isChatAttached() -> {
                router.detachChat()
                return true
            }

            router.isOrderDetailsAttached() -> {
                router.detachOrderDetails()
                state.update { it.copy(showOrderDetailsRedesign = false).consume() }
                return true
            }

            state.value.showPriceReviewRequestConfirmDialog -> {
                state.update { it.copy(showPriceReviewRequestConfirmDialog = false).consume() }
                return true
            }

            router.anyChildHandleBackPress() -> return true
        }

        if (router.isSupportMessageAttached()) {
            router.detachSupportMessage()
            return true
        }

        return false
    }

    /**
     * The chat pops up for unread messages unless the last pause came from openNavigation; the
     * flag is reset afterwards. A pending last event is then replayed once.
     */
    override fun onActive() {
        super.onActive()
        if (state.value.hasUnreadChatMessages && canShowChatOnActive) showChatQuickAcknowledgementModal()
        canShowChatOnActive = true

        if (shouldHandleLastEvent) {
            events.lastValue()?.let {
                shouldHandleLastEvent = false
                handleEvent(it)
            }
        }
    }

    /**
     * Chat data and the call-availability state are cleared before the base detach.
     */
    override fun onDetach() {
        dataProvider.clearChatData()
        dataProvider.resetCallAvailability()
        super.onDetach()
    }

    /**
     * The presenter is told to detach through its flow before the base detach.
     */
    override fun onDetachPresenter() {
        processOnlyPresenter(InRidePresenterAction.Detach)
        super.onDetachPresenter()
    }

    /**
     * Opens the chat only when it is not attached already, and marks the attachment as a pop-up.
     */
    private fun showChatQuickAcknowledgementModal() {
        if (!router.isChatAttached()) {
            router.attachChat()
            presenterScope.launch {
                chatAttachFlowCollector.emit(ChatAttachState.ChatAttachPopUp)
            }
        }
    }

    /**
     * Only the "chat" path is handled and consumed; other paths stay unconsumed. An attached chat
     * is detached and attached again, and the open event is emitted before the attach request
     * within one coroutine.
     */
    override fun onNewDeepLink(deepLink: DeepLink) {
        deepLink.path?.let { deepLinkValue ->
            when (deepLinkValue) {
                "chat" -> {
                    consumeDeepLink()
                    if (router.isChatAttached()) {
                        router.detachChat()
                    }
                    router.attachChat()
                    interactorScope.launch {
                        inRideEventsFlowCollector.emit(InRideEvent.EmitChatOpenEvent)
                        chatAttachFlowCollector.emit(ChatAttachState.ChatAttachRequested)
                    }
                }
            }
        }
    }

    /**
     * A valid index navigates to that terminal. Any other index uses the last terminal, a null
     * list does nothing, and an empty list makes last() throw. Missing coordinates are sent as
     * 0.0.
     */
    fun navigateToTerminal(terminalPosition: Int) {
        val orderReachPoints = state.value.bikerOrdersUiState?.allTerminals
        if (orderReachPoints?.getOrNull(terminalPosition) != null) {
            router.showNavigationOptionsFor(
                orderReachPoints[terminalPosition].contactAddress?.lat ?: 0.0,
                orderReachPoints[terminalPosition].contactAddress?.lng ?: 0.0,
                RideDirection.ToDestination
            )
        } else {
            orderReachPoints?.last()?.let {
                router.showNavigationOptionsFor(
                    it.contactAddress?.lat ?: 0.0,
                    it.contactAddress?.lng ?: 0.0,
                    RideDirection.ToDestination
                )
            }
        }
    }

    interface Presenter : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        /**
         * Receives the InRidePresenterAction values sent by processOnlyPresenter, such as
         * MoveToMyLocation and Detach.
         */
        val flowPresenter: MutableSharedFlow<InRidePresenterAction>

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()

        /**
         * Separate from Presenter; a presenter that also implements it receives mapId and
         * mapModule in onAttachPresenter.
         */
        interface MapPresenter {
            var mapId: Int
            var mapModule: BaseMapPresenter
        }
    }
}
