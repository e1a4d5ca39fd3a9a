/*
 * Declares the rating endpoints as Retrofit suspend calls on absolute URLs, which Retrofit uses in
 * place of any base URL. Each header map defaults to authHeaders(), which Kotlin evaluates again
 * on every call that omits it, so the token is read per request.
 */
package cab.snapp.driver.ride.rating.units.rating.network

import app.core.DriverRatingToPassengerResponse
import app.core.NetworkAuthFacade
import core.RatingReasonsResponse
import app.core.RatingToPassengerRequest
import core.RootApiTag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

interface BalyNetworkRatingApiService {

    @GET("https://api.service.example/v4/driver/ride/{rideId}/rating-reasons")
    suspend fun getRatingReasons(
        @Path("rideId") rideId: String,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): RatingReasonsResponse

    @PATCH("https://api.service.example/v4/driver/ride/{rideId}/rating")
    suspend fun sendDriverRating(
        @Path("rideId") rideId: String,
        @Body ratingToPassengerRequest: RatingToPassengerRequest,
        @HeaderMap defaultHeaders: Map<String, String> = authHeaders(),
    ): DriverRatingToPassengerResponse
}

/**
 * Starts from the RootApiTag default headers and adds a bearer Authorization entry only when a
 * token exists. With no token, requests carry the defaults alone.
 */
private fun authHeaders(): MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RootApiTag::class).apply {
    NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { token ->
        put("Authorization", "Bearer $token")
    }
}
