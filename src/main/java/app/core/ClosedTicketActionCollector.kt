/*
 * Collects closed-ticket actions and, for navigate-back, detaches the closed-ticket unit via the
 * interactor's router.
 */
package app.core

import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions

import kotlinx.coroutines.flow.FlowCollector

class ClosedTicketActionCollector(
    private val interactor: SupportActiveTicketInteractor
) : FlowCollector<SupportClosedTicketActions> {
    override suspend fun emit(value: SupportClosedTicketActions) {
        // Other actions are ignored; the cast fails unless the router is a SupportTicketingRouter.
        if (value == SupportClosedTicketActions.NAVIGATE_BACK) {
            (interactor.router as SupportTicketingRouter).detachClosedTicket()
        }
    }
}
