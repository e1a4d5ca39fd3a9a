/*
 * Declares the ticket chat calls: fetching messages, sending feedback and marking a ticket as
 * seen. They use paths relative to the Retrofit base URL and pass no headers per call.
 */
package cab.snapp.driver.support.units.supportTicketChat.network

import app.core.SupportUpdateTicketAsSeenResponse
import app.core.SupportApiTag
import app.core.SupportMessageFeedbackRequest
import app.core.SupportMessageFeedbackResponse
import app.core.SupportTicketDetailResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

@SupportApiTag
interface SupportTicketChatApiService {
    @GET("support/v1/ticket/detail/{ticketId}")
    suspend fun fetchMessages(@Path("ticketId") ticketId: String): SupportTicketDetailResponse

    @POST("support/v1/ticket/{ticketId}/feedback")
    suspend fun sendTicketResponseFeedback(
        @Path("ticketId") ticketId: String,
        @Body supportMessageFeedbackRequest: SupportMessageFeedbackRequest
    ): SupportMessageFeedbackResponse

    /**
     * The ticket id alone identifies what is marked as seen. Because this is a suspend call, a
     * non-2xx reply surfaces as an HttpException.
     */
    @PATCH("support/v1/ticket/seen/{ticketId}")
    suspend fun updateTicketAsSeen(@Path("ticketId") ticketId: String): SupportUpdateTicketAsSeenResponse
}
