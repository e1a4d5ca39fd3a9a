/*
 * Declares the ride chat endpoints as Retrofit suspend calls on absolute URLs: sending a text,
 * fetching the latest message, the full list and the predefined texts. Each header map defaults to
 * authHeaders(), which is evaluated again on every call that omits it.
 */
package cab.snapp.driver.ride.units.inride.network

import cab.snapp.cheetah_module.data.request.SendMessageRequest
import cab.snapp.cheetah_module.data.response.GetAllMessagesResponse
import cab.snapp.cheetah_module.data.response.GetPredefinedMessagesResponse
import cab.snapp.cheetah_module.data.response.LatestMessageResponse
import cab.snapp.cheetah_module.data.response.SendMessageResponse
import app.core.NetworkAuthFacade
import core.RootApiTag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface BalyNetworkCheetahApiService {

    @POST("https://api.service.example/chat/v1/rides/{rideId}/messages")
    suspend fun sendTextMessage(
        @Path("rideId") rideId: String,
        @Body sendMessageRequest: SendMessageRequest,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): SendMessageResponse

    @GET("https://api.service.example/chat/v1/rides/{rideId}/messages/latest")
    suspend fun getLatestMessage(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): LatestMessageResponse

    /**
     * This is the one call not scoped to a ride, so it has no path parameter.
     */
    @GET("https://api.service.example/chat/v1/predefined-texts")
    suspend fun getPredefinedMessages(
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): GetPredefinedMessagesResponse

    @GET("https://api.service.example/chat/v1/rides/{rideId}/messages")
    suspend fun getAllMessages(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): GetAllMessagesResponse
}

/**
 * Same header building as the rating service: RootApiTag defaults plus a bearer token when the
 * authenticator holds one. It is private, so this file keeps its own copy.
 */
private fun authHeaders(): MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RootApiTag::class).apply {
    NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { token ->
        put("Authorization", "Bearer $token")
    }
}
