package cab.snapp.driver.ridehistory.units.rideHistory.network

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BalyNetworkRideHistoryApiService {
    /**
     * Retrieves ride history data (paginated)
     * @param pageNumber The page number of data you need
     * @return [RideHistoryResponse] instance containing metadata & historical data
     */
    @GET("https://api.rideservice.example/v2/driver/ride/history")
    suspend fun fetchRideHistory(
        @Query("page") pageNumber: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(
            RideHistoryApiTag::class
        ).setAuthHeaders()
    ): RideHistoryResponse
}

/**
 * Adds a Bearer Authorization header only when an authenticator and token exist. Otherwise the map
 * goes out unchanged. Mutates and returns the same map.
 */
private fun MutableMap<String, String>.setAuthHeaders(): MutableMap<String, String> {
    return this.apply {
        NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let { accessToken ->
            this["Authorization"] = "Bearer $accessToken"
        }
    }
}
