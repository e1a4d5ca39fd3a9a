/*
 * Fetches support tickets from the ticket API, filtered to either active or inactive tickets. It
 * keeps the last returned ticket list in a public field for other readers. The request runs inside
 * the base provider's dispatcher and error-handling wrapper, which is also where failures go.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketResponse
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService
import javax.inject.Inject

class SupportActiveTicketDataProvider @Inject constructor() : BaseDataProvider() {

    @Inject
    lateinit var ticketApiService: BalyNetworkTicketApiService

    /**
     * This is overwritten on every successful fetch, whichever filter was used, so after
     * fetchTickets(false) it holds inactive tickets.
     */
    var activeTicketItems : List<SupportTicketItem>? = null

    suspend fun fetchTickets(active : Boolean = true) : SupportTicketResponse {
        val params = hashMapOf<String, String>()
        // For example, active=true sends active=1 and false sends active=0.
        params[ACTIVE_KEY] = if (active)
            ACTIVE_VALUE
        else
            INACTIVE_VALUE
        return withDispatcherAndErrorHandler {
            val ticketResponse = ticketApiService.getTicket(params)
            activeTicketItems = ticketResponse.tickets
            ticketResponse
        }
    }

    companion object {
        const val ACTIVE_KEY = "active"
        const val ACTIVE_VALUE = "1"
        const val INACTIVE_VALUE = "0"
    }
}
