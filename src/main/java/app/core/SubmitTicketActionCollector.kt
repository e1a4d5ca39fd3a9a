/*
 * Routes submit-ticket actions for the ride-history interactor: a back-navigation action detaches
 * the submit-ticket screen through the interactor's router, and every other action is ignored.
 */
package app.core

import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitTicketActionCollector(
    private val interactor: RideHistoryListInteractor
) : FlowCollector<SupportSubmitTicketActions> {
    override suspend fun emit(value: SupportSubmitTicketActions) {
        when (value) {
            SupportSubmitTicketActions.NAVIGATION_BACK -> {
                interactor.router.detachSupportSubmitTicket()
            }
            else -> Unit
        }
    }
}
