/*
 * Drives the next-ride card: on attach it loads the upcoming ride into a StateStore and keeps it
 * in step with a ride flow, and each user action arrives as a ScreenEvent that handleScreenEvent
 * routes to a handler updating that same state. Cancelling runs in stages: cancelEvent fetches
 * reasons and shows either a reason list or a plain confirmation, and both paths end in
 * confirmCancellation, which cancels through the data provider and then reports the chosen reason.
 * The loading dialog, button animation and toast flags in the state are raised and cleared by
 * these handlers, and a CANCEL action goes out on nextRideActions when the ride is cancelled or
 * vanishes. Analytics goes through sendEvent, which drops any failure.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.ride.models.entities.ride.BaseRide
import cab.snapp.driver.ride.units.nextride.api.NextRideActions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class NextRidePresenter :
    BaseInteractor<NextRidePresenter, DialPresenter, NextRidePresenter.NextRideView, NextRideDataProvider>() {

    /**
     * Single source of UI state; its event side feeds handleScreenEvent, and every handler changes
     * the screen only through update.
     */
    @Inject
    lateinit var state: StateStore<NextRideUiState, ScreenEvent>

    @Inject
    lateinit var nextRideEvents: MutableStateFlow<String?>

    /**
     * Receives CANCEL after a successful cancellation, or when the ride flow reports no ride while
     * the state holds no ride id.
     */
    @Inject
    lateinit var nextRideActions: SharedEventFlow<NextRideActions>

    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "NextRide_TAG"

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Events are hooked up before the ride is read, so handlers are ready by the time the card
        // first has data.
        state.collectEvents { handleScreenEvent(it) }

        // A one-off synchronous read: the card analytics event is sent only when a ride exists,
        // and any exception just leaves the state as it was.
        try {
            dataProvider.getNextRide()?.let { nextRide ->
                state.update { it.copy(nextRide = nextRide) }
                sendEvent(AnalyticsEvent.Custom("NextRideCard", mapOf("InRideAllotment" to "NextRideCard")))
            }
        } catch (ignore: Throwable) {
            // a failure while reading the next ride is ignored
        }

        // collectLatest drops the handling of an older emission when a newer ride arrives, and
        // runCatching keeps a failing flow from reaching the scope.
        presenterScope.launch {
            runCatching {
                dataProvider.getNextRideFlow()
                    .collectLatest {
                        // The check reads the state before the update below, so a null arriving
                        // while a ride with an id is shown only resets the card to an empty
                        // BaseRide without emitting CANCEL.
                        if (it == null && state.value.nextRide.rideId == null) {
                            nextRideActions.emit(NextRideActions.CANCEL)
                        }
                        state.update { uiState -> uiState.copy(nextRide = it ?: BaseRide()) }
                    }
            }
        }
    }

    /**
     * Back closes the open overlay first, the reasons list before the expanded card; true tells
     * the caller the press was used.
     */
    override fun onBackPressed(): Boolean {
        if (state.value.showCancelReasonsView) {
            state.update { it.copy(showCancelReasonsView = false) }
            return true
        }
        if (state.value.showExpandView) {
            state.update { it.copy(showExpandView = false) }
            return true
        }
        return super.onBackPressed()
    }

    /**
     * The source string is used as the analytics key, and the dialer opens only when a phone
     * number is available.
     */
    private fun callEvent(source: String) {
        sendEvent(AnalyticsEvent.Custom("CallNextRidePassenger", mapOf(source to "NextRideCall")))
        dataProvider.getPassengerPhoneNumber()?.let { router.openDial(it) }
    }

    /**
     * Runs in interactorScope, unlike the other launches here; a thrown exception takes the same
     * path as having no reasons.
     */
    private fun cancelEvent() {
        sendEvent(AnalyticsEvent.Custom("CancelNextRide", mapOf("InRideAllotment" to "CancelNextRide")))
        state.update { it.copy(showLoadingDialog = true) }
        // Shows the reasons list; without reasons (null or a failure) the plain confirmation
        // dialog is shown instead.
        interactorScope.launch(CoroutineExceptionHandler { _, _ -> showCancelConfirmation() }) {
            val reasons = dataProvider.fetchCancelReasons()?.cancelRideReasons
            // An empty list is handled like null, falling back to the plain confirmation.
            if (reasons.isNullOrEmpty()) {
                showCancelConfirmation()
            } else {
                state.update { it.copy(showLoadingDialog = false, nextRideCancelReasons = reasons, showCancelReasonsView = true) }
            }
        }
    }

    /**
     * Clears the loading dialog and hides the reason list, so the confirmation is the only overlay
     * left.
     */
    private fun showCancelConfirmation() {
        state.update { it.copy(showLoadingDialog = false, showCancelReasonsView = false, showCancelReasonConfirmation = true) }
    }

    /**
     * Indexes at or below the NO_CANCELLATION_REASON_ITEM bound, or past the list end, do nothing
     * and leave the list open.
     */
    private fun cancelReasonDialogPositive(index: Int) {
        // only a real reason from the list is accepted
        if (index > NextRideScreen.NO_CANCELLATION_REASON_ITEM.first &&
            index < state.value.nextRideCancelReasons.size
        ) {
            state.update { it.copy(showCancelReasonsView = false) }
            confirmCancellation(index)
        }
    }

    private fun cancelledRideByEvent(cancelled: Boolean) {
        state.update { it.copy(showRideCancelledByEventToast = cancelled) }
    }

    private fun closeCancelReasonModelDialog() {
        state.update { it.copy(showCancelReasonsView = false) }
    }

    private fun expandView(expand: Boolean) {
        if (expand) {
            sendEvent(AnalyticsEvent.Custom("ExpandNextRideCard", mapOf("InRideAllotment" to "ExpandRideCard")))
        }
        state.update { it.copy(showExpandView = expand) }
    }

    private fun forceFinishedRide(finished: Boolean) {
        state.update { it.copy(showRideForceFinishedToast = finished) }
    }

    /**
     * Reached from the Retry event; confirming here cancels without a reason.
     */
    private fun handleEventConfirmCancelReasonConfirmationn() {
        state.update { it.copy(showCancelReasonConfirmation = false) }
        confirmCancellation(null)
    }

    private fun handleEventDismissCancelReasonConfirmation() {
        state.update { it.copy(showCancelReasonConfirmation = false) }
    }

    /**
     * A failure at any step clears the loading dialog and animation and puts the exception message
     * in errorTextToast; if cancelNextRide itself throws, no analytics, reason or CANCEL follows.
     */
    private fun confirmCancellation(reasonIndex: Int?) {
        state.update { it.copy(showLoadingDialog = true, confirmCancelRideConfirmationButtonAnimation = true) }
        presenterScope.launch(CoroutineExceptionHandler { _, t ->
            state.update { it.copy(showLoadingDialog = false, confirmCancelRideConfirmationButtonAnimation = false, errorTextToast = t.message) }
        }) {
            // The ride is cancelled first; the chosen reason (if any) is reported afterwards.
            dataProvider.cancelNextRide()
            sendEvent(AnalyticsEvent.Custom("cancel_ride_by_driver"))
            // The reason is looked up in the current list by index, so an out-of-range index or a
            // missing id sends nothing.
            reasonIndex?.let { index ->
                state.value.nextRideCancelReasons.getOrNull(index)?.id?.let { dataProvider.sendCancelReason(it) }
            }
            // The success toast and CANCEL come only after the cancel call and reason report have
            // both returned.
            state.update { it.copy(showLoadingDialog = false, confirmCancelRideConfirmationButtonAnimation = false, showCancelReasonSuccessToast = true) }
            nextRideActions.emit(NextRideActions.CANCEL)
        }
    }

    private fun sendCancelReason(reasonIndex: Int) {
        presenterScope.launch(CoroutineExceptionHandler { _, _ -> state.update { it.copy(showLoadingDialog = false) } }) {
            dataProvider.sendCancelReason(reasonIndex)
        }
    }

    /**
     * Sends the analytics event under the given source key before collapsing the card.
     */
    private fun showPreviousRideMutations(source: String) {
        sendEvent(AnalyticsEvent.Custom("NextRideCard", mapOf(source to "NextRideCard")))
        // The current ride lies under the card: collapse the card to show it.
        state.update { it.copy(showExpandView = false) }
    }

    /**
     * Called after a toast is shown; it clears only the success toast and error text, leaving the
     * cancelled and force-finished flags to their own events.
     */
    private fun toastShown() {
        state.update { it.copy(showCancelReasonSuccessToast = false, errorTextToast = null) }
    }

    /** Routes the screen's events to the handlers above. */
    private fun handleScreenEvent(event: ScreenEvent) {
        // Back goes through onBackPressed with its result ignored, and any event not listed falls
        // to the else branch and does nothing.
        when (event) {
            is ScreenEvent.OnCallClick -> callEvent(event.param)
            is ScreenEvent.OnShowPreviousRideClick -> showPreviousRideMutations(event.param)
            is ScreenEvent.OnCancelRideClick -> cancelEvent()
            is ScreenEvent.OnCancelReasonPositiveClick -> cancelReasonDialogPositive(event.selectedIndex)
            is ScreenEvent.OnCancelReasonNegativeClick -> closeCancelReasonModelDialog()
            is ScreenEvent.OnExpandView -> expandView(event.visibility)
            is ScreenEvent.CancelledRideByEventToast -> cancelledRideByEvent(event.visibility)
            is ScreenEvent.RideForceFinishedToast -> forceFinishedRide(event.visibility)
            is ScreenEvent.Retry -> handleEventConfirmCancelReasonConfirmationn()
            is ScreenEvent.Close -> handleEventDismissCancelReasonConfirmation()
            is ScreenEvent.Dismiss -> toastShown()
            is ScreenEvent.Back -> onBackPressed()
            else -> Unit
        }
    }

    /** Sends [event] to the app's analytics providers; a missing provider only skips the event. */
    fun sendEvent(event: AnalyticsEvent2) {
        // Any exception from the provider is swallowed, so analytics can never break a user
        // action.
        runCatching { analytics.sendEvent(event) }
    }

    /**
     * Resolved on first use, which is the first sendEvent call, possibly during onAttach.
     */
    private val analytics: Analytics2 by lazy { ProviderAnalyticsDelegate().getValue(this, null) }

    /**
     * Contract the screen implements: it supplies the compose constructor and navigator container
     * and receives attach and detach callbacks.
     */
    interface NextRideView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
