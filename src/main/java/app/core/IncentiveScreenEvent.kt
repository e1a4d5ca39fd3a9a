package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * What the incentive screen reports to its interactor; one event per callback of IncentiveScreen.
 */
sealed class IncentiveScreenEvent {
    object ActivePlanExpanded : IncentiveScreenEvent()

    object UpcomingTimerFinished : IncentiveScreenEvent()

    object IncentiveHistoryClicked : IncentiveScreenEvent()

    object TryAgain : IncentiveScreenEvent()

    object NavigationBack : IncentiveScreenEvent()
}

/**
 * Collects the incentive screen's events from the unit's state store and hands each to the
 * interactor.
 */
class IncentiveEventCollector(private val interactor: IncentiveInteractor) : FlowCollector<IncentiveScreenEvent> {
    override suspend fun emit(value: IncentiveScreenEvent) {
        when (value) {
            IncentiveScreenEvent.ActivePlanExpanded -> interactor.onActivePlanExpanded()
            IncentiveScreenEvent.UpcomingTimerFinished -> interactor.onUpcomingIncentiveTimerFinished()
            IncentiveScreenEvent.IncentiveHistoryClicked -> interactor.onIncentiveHistoryClicked()
            IncentiveScreenEvent.TryAgain -> interactor.onTryAgain()
            IncentiveScreenEvent.NavigationBack -> interactor.onNavigationBackClicked()
        }
    }
}
