/*
 * Declares Retrofit endpoints for driver support tickets: counting tickets, listing them by query,
 * creating one, reading a ticket's detail and posting feedback on it. All URLs are absolute. Each
 * method builds its default headers per call from NetworkAuthFacade, adding a bearer token when
 * one is available. The ticket count comes in two forms over the same endpoint, an RxJava Single
 * and a suspend call.
 */
package cab.snapp.driver.models.repositories.network

import cab.snapp.driver.models.dataAccessLayer.entities.CreateTicketResponse
import cab.snapp.driver.models.dataAccessLayer.entities.SupportDriverTicketCountResponse
import cab.snapp.driver.models.dataAccessLayer.entities.SupportTicketRequest
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketResponse

import core.ApiEndpoint
import app.core.NetworkAuthFacade
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface BalyNetworkTicketApiService {
    /**
     * Returning a Single requires an RxJava2 call adapter registered on the Retrofit instance. The
     * headers and token are captured when this method is called, but the request is only sent when
     * the Single is subscribed. With encoded = false, Retrofit percent-encodes every query key and
     * value, and a null key or value fails the call.
     */
    @GET("https://api.service.example/support/v1/ticket/count")
    fun getDriverTicketCount(
            @QueryMap(encoded = false) params: Map<String, String>,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): io.reactivex.Single<cab.snapp.driver.models.dataAccessLayer.entities.SupportDriverTicketCountResponse?>?

    @GET("https://api.service.example/support/v1/ticket")
    suspend fun getTicket(
            @QueryMap(encoded = false) relations: Map<String, String>,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketResponse

    /**
     * Suspend form of getDriverTicketCount with the same endpoint and query map. It returns the
     * response directly instead of a Single.
     */
    @GET("https://api.service.example/support/v1/ticket/count")
    suspend fun coGetDriverTicketCount(
            @QueryMap(encoded = false) params: Map<String, String>,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): cab.snapp.driver.models.dataAccessLayer.entities.SupportDriverTicketCountResponse

    @POST("https://api.service.example/support/v1/ticket")
    suspend fun sendTicket(
            @Body supportTicketRequest: cab.snapp.driver.models.dataAccessLayer.entities.SupportTicketRequest?,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): cab.snapp.driver.models.dataAccessLayer.entities.CreateTicketResponse

    /**
     * ticketId is inserted into the path URL-encoded, so characters such as a slash are escaped
     * rather than adding path segments.
     */
    @GET("https://api.service.example/support/v1/ticket/detail/{ticketId}")
    suspend fun getTicketDetail(
            @Path("ticketId") ticketId: String,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): app.core.SupportTicketDetailResponse

    /**
     * Uses the same ticket id path pattern as getTicketDetail plus a feedback segment, and sends
     * feedbackRequest as the body, which here is typed non-null.
     */
    @POST("https://api.service.example/support/v1/ticket/{ticketId}/feedback")
    suspend fun sendFeedback(
            @Path("ticketId") ticketId: String,
            @Body feedbackRequest: app.core.SupportMessageFeedbackRequest,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): app.core.SupportMessageFeedbackResponse
}
