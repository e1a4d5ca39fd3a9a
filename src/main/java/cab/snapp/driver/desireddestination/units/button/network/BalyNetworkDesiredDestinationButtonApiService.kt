/*
 * Declares the current desired destination fetch and its disable call against absolute URLs. Each
 * method builds its own default headers when the caller passes none. The header map is created
 * fresh on every call, so the Authorization entry reflects the token held at that moment.
 */
package cab.snapp.driver.desireddestination.units.button.network

import app.core.BaseResponse
import app.core.CurrentDesiredDestinationResponse
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BalyNetworkDesiredDestinationButtonApiService {

    @GET("https://api.rides.example/v2/driver/desired/destination")
    suspend fun getCurrentDesiredDestination(
        @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
            // The bearer header is added only when an authenticator exists and it returns a
            // non-null token; otherwise the default headers go out unchanged.
            NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let {
                this["Authorization"] = "Bearer $it"
            }
        },
    ): CurrentDesiredDestinationResponse

    @POST("https://api.rides.example/v2/driver/desired/disable")
    suspend fun disabledDesiredDestination(
        @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
            NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let {
                this["Authorization"] = "Bearer $it"
            }
        },
    ): BaseResponse
}
