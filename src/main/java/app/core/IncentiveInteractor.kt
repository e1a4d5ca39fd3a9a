/*
 * Drives the incentive screen: on attach it routes store events to IncentiveEventCollector, starts
 * a fetch and collects history actions in presenterScope. Each fetch sets the list to Loading,
 * asks IncentiveRepository for upcoming incentives, then writes Empty or Loaded plus a countdown
 * time. An exception thrown there reaches FetchExceptionHandler, which writes an Error state
 * through ErrorStateUpdate. UI callbacks reload the list, attach the history through the router,
 * send analytics events or emit NAVIGATION_BACK.
 */
package app.core

import android.os.Bundle
import cab.snapp.driver.incentive.units.history.api.IncentiveHistoryActions
import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions
import cab.snapp.driver.network.models.DataLayerError
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class IncentiveInteractor : BaseComposeInteractor<IncentiveInteractor, IncentiveRouter, IncentiveInteractor.IncentiveView, DefaultInjectable>() {

    @Inject
    lateinit var uiState: StateStore<IncentiveUiState, IncentiveScreenEvent>

    @Inject
    lateinit var incentiveActions: SharedEventFlow<IncentiveActions>

    @Inject
    lateinit var incentiveHistoryActions: SharedEventFlow<IncentiveHistoryActions>

    @Inject
    lateinit var incentiveRepository: IncentiveRepository

    override fun getSavedInstanceTag(): String = "Incentive_TAG"

    /**
     * Returning null means nothing from this screen is written into the saved instance state.
     */
    override fun getSavedInstanceState(): Bundle? = null

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Screen events from the store go to IncentiveEventCollector, which is given this
        // interactor.
        uiState.collectEvents(IncentiveEventCollector(this))
        fetchIncentives()
        // History actions are collected in a coroutine launched on presenterScope, so collection
        // stops when that scope is cancelled.
        presenterScope.launch { IncentiveHistoryActionsCollector(this@IncentiveInteractor).collectHistoryActions() }
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        newDeepLink(deepLink)
    }

    // Opens the incentive history when the deep link points to it.
    internal fun newDeepLink(deepLink: DeepLink) {
        // Only an exact path of incentivehistory attaches the history and consumes the link; a
        // null or different path leaves the deep link unconsumed.
        deepLink.path?.takeIf { it == "incentivehistory" }?.let { _ ->
            router.attachIncentiveHistory()
            consumeDeepLink()
        }
    }

    internal fun onActivePlanExpanded() {
        sendEvent(AnalyticsEvent.Custom("TapOnExpandIncentivePlans", mapOf("ExpandIncentivePlans" to "")))
    }

    internal fun onIncentiveHistoryClicked() {
        router.attachIncentiveHistory()
        sendEvent(AnalyticsEvent.Custom("TapOnIncentivePlansHistory", mapOf("IncentivePlansHistory" to "")))
    }

    internal fun onNavigationBackClicked() {
        // emit suspends, so it runs in a coroutine launched on interactorScope.
        interactorScope.launch { incentiveActions.emit(IncentiveActions.NAVIGATION_BACK) }
    }

    internal fun onTryAgain() {
        // Retry reruns the whole fetch, which first resets the list to Loading.
        fetchIncentives()
    }

    internal fun onUpcomingIncentiveTimerFinished() {
        fetchIncentives()
    }

    internal class ErrorStateUpdate(
        private val error: Throwable
    ) : (IncentiveUiState) -> IncentiveUiState {
        override fun invoke(it: IncentiveUiState): IncentiveUiState {
            val dataLayerError = error as? DataLayerError
            // Only a DataLayerError contributes its message; any other exception yields
            // Error(null).
            return it.copy(incentivesState = IncentiveListState.Error(dataLayerError?.message))
        }
    }

    internal class FetchExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val interactor: IncentiveInteractor
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            interactor.uiState.update(ErrorStateUpdate(exception))
        }
    }

    private fun fetchIncentives() {
        // The CoroutineExceptionHandler companion serves as the context key, so the launch below
        // routes uncaught failures to this handler.
        val exceptionHandler = FetchExceptionHandler(CoroutineExceptionHandler, this)
        presenterScope.launch(exceptionHandler) {
            uiState.update { old -> old.copy(incentivesState = IncentiveListState.Loading) }
            val responseState = incentiveRepository.fetchUpcomingIncentives()
            handleIncentiveResponseState(responseState)
        }
    }

    private fun handleIncentiveResponseState(responseState: IncentiveResponse) {
        // An answer without incentives shows the empty state, otherwise the loaded list. Only
        // thrown exceptions reach the error path. The upcoming plans count down from the shortest
        // pending remaining time plus the threshold, otherwise the longest active one, else 0.
        val incentives = responseState.incentives
        // For example, pending times of 30 and 50 plus an active plan at 100 give 30 + 20 = 50.
        // With only that active plan the result is 100. An empty list gives 0 and the Empty state.
        uiState.update { old -> old.copy(incentivesState = if (incentives.isEmpty()) IncentiveListState.Empty else IncentiveListState.Loaded(incentives),
            minPendingOrMaxActiveRemainingTime = incentives.filter { it.remainingTime > 0 && it.isPending() }.minOfOrNull { it.remainingTime }?.plus(REMAINING_TIME_THRESHOLD_IN_SECONDS)
                ?: (incentives.filter { it.remainingTime > 0 && it.isActive() }.maxOfOrNull { it.remainingTime } ?: 0L)) }
    }

    interface IncentiveView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }

    companion object {
        /**
         * Seconds added to the shortest pending remaining time before it is used as the countdown.
         */
        const val REMAINING_TIME_THRESHOLD_IN_SECONDS = 20
    }
}
