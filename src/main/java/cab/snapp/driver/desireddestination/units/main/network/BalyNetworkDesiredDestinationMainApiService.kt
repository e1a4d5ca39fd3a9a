/*
 * Declares the favorite places and desired destination calls against absolute URLs: listing
 * places, enabling a desired destination, adding a place and deleting one. Each method takes an
 * optional header map whose default is built per call from the shared default headers, plus a
 * bearer token when the authenticator has one. Callers that pass their own map replace that
 * default entirely, including the token.
 */
package cab.snapp.driver.desireddestination.units.main.network

import app.core.BaseResponse
import app.core.DeleteDesiredPlaceRequest
import app.core.DesiredPlaceRequest
import app.core.DesiredPlaceResponse
import app.core.EnableDesiredRequest
import app.core.FavoritePlacesResponse
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

interface BalyNetworkDesiredDestinationMainApiService {

    @GET("https://api.rides.example/v2/driver/places")
    suspend fun getFavoritePlaces(
        @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let {
                this["Authorization"] = "Bearer $it"
            }
        },
    ): FavoritePlacesResponse

    @POST("https://api.rides.example/v2/driver/desired/enable")
    suspend fun enabledDesiredDestination(
        @Body enableDesiredRequest: EnableDesiredRequest,
        @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let {
                this["Authorization"] = "Bearer $it"
            }
        },
    ): BaseResponse

    /**
     * Adding returns DesiredPlaceResponse rather than BaseResponse, unlike the other write calls
     * here.
     */
    @POST("https://api.rides.example/v2/driver/places")
    suspend fun addPlace(
        @Body desiredDestinationRequest: DesiredPlaceRequest,
        @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let {
                this["Authorization"] = "Bearer $it"
            }
        },
    ): DesiredPlaceResponse

    /**
     * Deletion is sent as a PUT with a request body to the same places path used for listing and
     * adding.
     */
    @PUT("https://api.rides.example/v2/driver/places")
    suspend fun deletePlace(
        @Body deleteDesiredPlaceRequest: DeleteDesiredPlaceRequest,
        @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let {
                this["Authorization"] = "Bearer $it"
            }
        },
    ): BaseResponse

}
