/*
 * Declares the Retrofit calls for driver support tickets: creating one, fetching tickets and
 * counting them, with filters passed as query maps.
 */
package cab.snapp.driver.models.repositories.network

import cab.snapp.driver.models.dataAccessLayer.entities.CreateTicketResponse
import cab.snapp.driver.models.dataAccessLayer.entities.SupportDriverTicketCountResponse
import cab.snapp.driver.models.dataAccessLayer.entities.SupportTicketRequest
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketResponse
import app.core.BalyApiEndpoint
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Ticket count is offered both as a suspend call and as a Single on the same path; only the Rx
 * form is non-null.
 */
@BalyApiEndpoint
interface TicketApiService {
    /**
     * Each map entry becomes one URL query parameter, encoded by Retrofit, and an empty map adds
     * none. The Single form reports HTTP and network failures through onError rather than
     * throwing.
     */
    @POST("support/v1/ticket")
    suspend fun sendTicket(@Body supportTicketRequest: SupportTicketRequest?): CreateTicketResponse?

    @GET("support/v1/ticket")
    suspend fun getTicket(@QueryMap relations: MutableMap<String, String>): SupportTicketResponse?

    @GET("support/v1/ticket/count")
    suspend fun coGetDriverTicketCount(@QueryMap params: MutableMap<String, String>): SupportDriverTicketCountResponse?

    @GET("support/v1/ticket/count")
    fun getDriverTicketCount(@QueryMap params: MutableMap<String, String>): Single<SupportDriverTicketCountResponse>
}
