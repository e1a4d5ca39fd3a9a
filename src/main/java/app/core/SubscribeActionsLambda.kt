package app.core

import cab.snapp.driver.models.actions.MenuUnitsActions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the ride history actions and refreshes the active tickets count
 * whenever the user navigates back.
 */
class SubscribeActionsLambda(private val presenter: SupportInteractor) {
    suspend operator fun invoke() {
        // Suspends until the actions flow completes or the calling coroutine is cancelled.
        presenter.rideHistoryActions.collect(ActionsCollector())
    }

    private inner class ActionsCollector : FlowCollector<MenuUnitsActions> {
        override suspend fun emit(actions: MenuUnitsActions) {
            if (actions == MenuUnitsActions.NAVIGATE_BACK) {
                // Launching in the presenter scope returns at once, so the fetch doesn't hold up
                // the next emitted action. Other actions are ignored.
                presenter.presenterScope.launch {
                    presenter.fetchActiveTicketsCount()
                }
            }
        }
    }

}
