/*
 * Sends a BikerOfferAcceptRequest as the body of a PUT to a fixed absolute URL, which Retrofit
 * uses in place of its base URL, and suspends until the BikerAcceptOfferResponse is parsed.
 */
package cab.snapp.driver.ride.units.offer.network

import app.core.BikerAcceptOfferResponse
import app.core.BikerOfferAcceptRequest
import app.core.ConvoyEndpoint
import app.core.NetworkAuthFacade
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

// Calls default to the endpoint's headers plus a bearer token when one is available.
interface BalyNetworkBikerOfferApiService {
    @PUT("https://api.couriers.example/api/v3/accept-order")
    suspend fun acceptBikerOffer(
        @Body bikerOfferAcceptRequest: BikerOfferAcceptRequest,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(ConvoyEndpoint::class).apply {
                // Kotlin builds this default on each call that omits the map, so the current token
                // is used; with no token the request carries no Authorization header.
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            },
    ): BikerAcceptOfferResponse
}
