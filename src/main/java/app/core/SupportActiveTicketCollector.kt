package app.core

import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects support active ticket actions and handles the corresponding side effects.
 */
class SupportActiveTicketCollector(private val interactor: SupportInteractor) {

    /**
     * Starts collecting active ticket actions.
     */
    suspend fun collectActions() {
        // Suspends the caller while the flow keeps emitting, and handles actions one at a time in
        // arrival order.
        interactor.supportActiveTicketAction.collect(ActiveTicketActionCollector(interactor))
    }

    /**
     * Collector for handling support active ticket actions.
     */
    private class ActiveTicketActionCollector(
        private val interactor: SupportInteractor
    ) : FlowCollector<SupportActiveTicketActions> {

        /**
         * Executes the corresponding side effect based on the received action.
         *
         * @param value The received support active ticket action.
         */
        override suspend fun emit(value: SupportActiveTicketActions) {
            // Any other action value matches no branch and is ignored.
            when (value) {
                SupportActiveTicketActions.NAVIGATE_BACK -> {
                    // Both counts are fetched concurrently in presenterScope, and this outer
                    // launch returns at once, so the detach below never waits for either fetch.
                    interactor.presenterScope.launch {
                        launch { interactor.fetchActiveTicketsCount() }
                        launch { interactor.fetchUnseenTicketsCount() }
                    }
                    interactor.router.detachActiveTicket()
                }
            }
        }
    }
}
