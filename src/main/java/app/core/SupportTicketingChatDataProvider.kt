/*
 * Wraps the ticket chat API calls for fetching messages, rating a ticket response and marking a
 * ticket as seen, and runs each one inside withDispatcherAndErrorHandler. The API service is
 * field-injected, so it must be set before any of these methods runs.
 */
package app.core

import cab.snapp.driver.support.units.supportTicketChat.network.BalyNetworkSupportTicketChatApiService
import javax.inject.Inject

class SupportTicketingChatDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject lateinit var supportTicketChatApiService: BalyNetworkSupportTicketChatApiService

    suspend fun fetchMessages(ticketId: String) = withDispatcherAndErrorHandler {
        supportTicketChatApiService.fetchMessages(ticketId)
    }

    suspend fun sendTicketResponseFeedback(ticketId: String, feedbackRate: Int) = withDispatcherAndErrorHandler {
        supportTicketChatApiService.sendTicketResponseFeedback(ticketId, SupportMessageFeedbackRequest(feedbackRate))
    }

    suspend fun updateTicketAsSeen(ticketId: String) = withDispatcherAndErrorHandler {
        supportTicketChatApiService.updateTicketAsSeen(ticketId)
    }
}
