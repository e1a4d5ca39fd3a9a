/*
 * Declares the ride chat endpoints as paths relative to the Retrofit base URL. The interface
 * carries RootApiTag and takes no header parameters, unlike its absolute-URL twin, which builds
 * its own headers.
 */
package cab.snapp.driver.ride.units.inride.network

import cab.snapp.cheetah_module.data.request.SendMessageRequest
import cab.snapp.cheetah_module.data.response.GetAllMessagesResponse
import cab.snapp.cheetah_module.data.response.GetPredefinedMessagesResponse
import cab.snapp.cheetah_module.data.response.LatestMessageResponse
import cab.snapp.cheetah_module.data.response.SendMessageResponse
import core.RootApiTag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@RootApiTag
interface CheetahApiService {

    /**
     * POST with the message as the body, returning the SendMessageResponse for that ride.
     */
    @POST("chat/v1/rides/{rideId}/messages")
    suspend fun sendTextMessage(
        @Path("rideId") rideId: String,
        @Body sendMessageRequest: SendMessageRequest,
    ): SendMessageResponse

    @GET("chat/v1/rides/{rideId}/messages/latest")
    suspend fun getLatestMessage(
        @Path("rideId") rideId: String,
    ): LatestMessageResponse

    /**
     * This is the only call here with no ride id.
     */
    @GET("chat/v1/predefined-texts")
    suspend fun getPredefinedMessages(): GetPredefinedMessagesResponse

    @GET("chat/v1/rides/{rideId}/messages")
    suspend fun getAllMessages(
        @Path("rideId") rideId: String,
    ): GetAllMessagesResponse
}
