/*
 * Loads a support ticket's messages, posts feedback on a ticket response and marks a ticket as
 * seen, all at absolute URLs. Each method computes its headers when it is called without them, so
 * a token that changes between calls is picked up on the next one. The three requests are
 * independent, and nothing here enforces an order.
 */
package cab.snapp.driver.support.units.supportTicketChat.network

import app.core.SupportUpdateTicketAsSeenResponse
import app.core.NetworkAuthFacade
import app.core.SupportApiTag
import app.core.SupportMessageFeedbackRequest
import app.core.SupportMessageFeedbackResponse
import app.core.SupportTicketDetailResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface BalyNetworkSupportTicketChatApiService {
    // Default headers carry a bearer token when an access token is available.
    @GET("https://api.partner.example/support/v1/ticket/detail/{ticketId}")
    suspend fun fetchMessages(
        @Path("ticketId") ticketId: String,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(SupportApiTag::class).also { headers ->
            NetworkAuthFacade.getTokenAuthenticator()?.let {
                // ticketId is URL-encoded into its path segment, so a slash in it becomes %2F
                // rather than a new segment.
                it.getAccessToken()?.let { accessToken ->
                    headers.put("Authorization", "Bearer $accessToken")
                }
            }
        }
    ): SupportTicketDetailResponse

    @POST("https://api.partner.example/support/v1/ticket/{ticketId}/feedback")
    suspend fun sendTicketResponseFeedback(
        @Path("ticketId") ticketId: String,
        @Body supportMessageFeedbackRequest: SupportMessageFeedbackRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(SupportApiTag::class).also { headers ->
            NetworkAuthFacade.getTokenAuthenticator()?.let {
                // The ticket id goes in the path, while the feedback travels as the serialized
                // body.
                it.getAccessToken()?.let { accessToken ->
                    headers.put("Authorization", "Bearer $accessToken")
                }
            }
        }
    ): SupportMessageFeedbackResponse

    @PATCH("https://api.partner.example/support/v1/ticket/seen/{ticketId}")
    suspend fun updateTicketAsSeen(
        @Path("ticketId") ticketId: String,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(SupportApiTag::class).also { headers ->
            NetworkAuthFacade.getTokenAuthenticator()?.let {
                // PATCH takes no @Body here, so Retrofit sends an empty request body.
                it.getAccessToken()?.let { accessToken ->
                    headers.put("Authorization", "Bearer $accessToken")
                }
            }
        }
    ): SupportUpdateTicketAsSeenResponse
}
