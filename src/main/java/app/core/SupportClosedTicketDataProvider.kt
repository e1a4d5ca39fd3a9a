/*
 * Fetches support tickets through the injected ticket API service by sending a query map of
 * active=0 and seen=1. The call runs inside BaseDataProvider's withDispatcherAndErrorHandler.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketResponse
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService
import javax.inject.Inject

class SupportClosedTicketDataProvider @Inject constructor() : BaseDataProvider() {
    /**
     * Field-injected, so calling fetchTickets before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ticketApiService: BalyNetworkTicketApiService

    suspend fun fetchTickets(): SupportTicketResponse = withDispatcherAndErrorHandler {
        ticketApiService.getTicket(HashMap<String, String>().apply {
            put(ACTIVE_KEY, INACTIVE_VALUE)
            put(SEEN_KEY, SEEN_VALUE)
        })
    }

    companion object {
        const val ACTIVE_KEY = "active"
        const val SEEN_KEY = "seen"
        const val SEEN_VALUE = "1"
        const val INACTIVE_VALUE = "0"
    }
}
