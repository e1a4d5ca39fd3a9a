package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.ride.units.nextride.api.NextRideActions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Presenter for the next-ride card, which can stack on top of the current ride.
 */
@Suppress("TooManyFunctions")
class NextRidePresenter :
    BaseInteractor<NextRidePresenter, NextRideRouter, NextRidePresenter.NextRideView, NextRideDataProvider>() {

    @Inject
    lateinit var state: StateStore<NextRideUiState, ScreenEvent>

    @Inject
    lateinit var nextRideEvents: MutableFlow<String>

    @Inject
    lateinit var nextRideActions: SharedEventFlow<NextRideActions>

    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "NextRide_TAG"

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Registered before any state update below, so events raised while attaching are already
        // collected.
        state.collectEvents(StateEventCollector(this))

        // A failed read only skips the initial card; the flow below can still supply the ride.
        try {
            dataProvider.getNextRide()?.let { nextRide ->
                state.update { it.copy(nextRide = nextRide) }
                sendEvent(AnalyticsEvent.Custom("NextRideCard", mapOf("InRideAllotment" to "NextRideCard")))
            }
        } catch (ignore: Throwable) {
            // a failure while reading the next ride is ignored
        }

        // runCatching ends collection quietly if the flow throws; collectLatest drops an
        // unfinished update when a newer ride arrives.
        presenterScope.launch {
            runCatching {
                dataProvider.getNextRideFlow()
                    .collectLatest {
                        // The screen leaves the back stack only when no ride was ever shown; a
                        // ride that goes away later is just cleared from state.
                        if (it == null && state.value.nextRide == null) {
                            router.removeFromBackStack(getSavedInstanceTag())
                        }
                        state.update { uiState -> uiState.copy(nextRide = it) }
                    }
            }
        }
    }

    /**
     * Back first closes the reasons sheet, then collapses the expanded card, and consumes the
     * press in both cases.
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

    private fun callEvent(source: String) {
        sendEvent(AnalyticsEvent.Custom("CallNextRidePassenger", mapOf(source to "NextRideCall")))
        dataProvider.getPassengerPhoneNumber()?.let { router.openDial(it) }
    }

    private fun cancelEvent() {
        sendEvent(AnalyticsEvent.Custom("CancelNextRide", mapOf("InRideAllotment" to "CancelNextRide")))
        state.update { it.copy(isLoading = true) }
        // isLoading is reset here only on failure; a successful cancel leaves it for later state
        // to replace.
        interactorScope.launch(CoroutineExceptionHandler { _, _ -> state.update { it.copy(isLoading = false) } }) {
            dataProvider.cancelNextRide()
        }
    }

    private fun cancelReasonDialogPositive(index: Int) {
        // only a real reason from the list is accepted
        if (index > CancelReasonsView.NO_CANCELLATION_REASON_ITEM.first &&
            index < state.value.nextRideCancelReasons.size
        ) {
            state.update { it.copy(showCancelReasonsView = false) }
            confirmCancellation(index)
        }
    }

    private fun cancelledRideByEvent(cancelled: Boolean) {
        state.update { it.copy(cancelledRideByEvent = cancelled) }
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
        state.update { it.copy(forceFinishedRide = finished) }
    }

    private fun handleEventConfirmCancelReasonConfirmationn() {
        state.update { it.copy(showCancelReasonConfirmation = false) }
        // Confirming without picking a reason sends a null index.
        confirmCancellation(null)
    }

    private fun handleEventDismissCancelReasonConfirmation() {
        state.update { it.copy(showCancelReasonConfirmation = false) }
    }

    private fun confirmCancellation(reasonIndex: Int?) {
        presenterScope.launch(CoroutineExceptionHandler { _, _ -> state.update { it.copy(isLoading = false) } }) {
            dataProvider.cancelNextRide(reasonIndex)
        }
    }

    private fun sendCancelReason(reasonIndex: Int) {
        presenterScope.launch(CoroutineExceptionHandler { _, _ -> state.update { it.copy(isLoading = false) } }) {
            dataProvider.sendCancelReason(reasonIndex)
        }
    }

    private fun showPreviousRideMutations(source: String) {
        sendEvent(AnalyticsEvent.Custom("NextRideCard", mapOf(source to "NextRideCard")))
        state.update { it.copy(showPreviousRideMutations = true) }
    }

    private fun toastShown() {
        state.update { it.copy(toastMessage = null) }
    }

    interface NextRideView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
