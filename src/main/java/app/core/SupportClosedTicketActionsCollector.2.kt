/*
 * Handles actions from the closed-ticket screen by calling into the support interactor's router.
 */
package app.core

import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions
import kotlinx.coroutines.flow.FlowCollector

internal class SupportClosedTicketActionsCollector(
    private val interactor: SupportInteractor
) : FlowCollector<SupportClosedTicketActions> {

    override suspend fun emit(value: SupportClosedTicketActions) {
        // Only NAVIGATE_BACK is matched, and it detaches the closed-ticket screen. Any other value
        // does nothing.
        when (value) {
            SupportClosedTicketActions.NAVIGATE_BACK -> {
                interactor.router.detachClosedTicket()
            }
        }
    }
}
