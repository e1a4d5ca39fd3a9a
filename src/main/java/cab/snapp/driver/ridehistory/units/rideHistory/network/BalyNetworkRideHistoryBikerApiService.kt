/*
 * A Retrofit interface that fetches one page of biker orders from an absolute URL. It sends page
 * size, page number and a from/to range as query parameters. Default headers come from
 * NetworkAuthFacade for ApiEndpoint, plus a bearer token.
 */
package cab.snapp.driver.ridehistory.units.rideHistory.network

import cab.snapp.driver.ridehistory.models.BikerRideHistoryResponse
import core.ApiEndpoint
import app.core.NetworkAuthFacade
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BalyNetworkRideHistoryBikerApiService {
    /**
     * Retrieves ride history data (paginated)
     * @param pageNumber The page number of data you need
     * @return [BikerRideHistoryResponse] instance containing metadata & historical data
     */
    @GET("https://convoy.rideservice.example/api/v1/biker/orders")
    suspend fun fetchRideHistory(
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNumber: Int,
        @Query("from") from: String,
        @Query("to") to: String,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(
            ApiEndpoint::class
        ).setAuthHeaders()
    ): BikerRideHistoryResponse
}

/**
 * Adds Authorization only when both a token authenticator and an access token exist. In every case
 * it returns the same map it was called on.
 */
private fun MutableMap<String, String>.setAuthHeaders(): MutableMap<String, String> {
    return this.apply {
        NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let { accessToken ->
            this["Authorization"] = "Bearer $accessToken"
        }
    }
}
