/*
 * Declares the accept-order PUT with a relative path, which Retrofit joins to the base URL of
 * whichever instance creates this interface.
 */
package cab.snapp.driver.ride.units.offer.network

import app.core.BikerAcceptOfferResponse
import app.core.BikerOfferAcceptRequest
import app.core.ConvoyEndpoint
import retrofit2.http.Body
import retrofit2.http.PUT

@ConvoyEndpoint
interface BikerOfferApiService {
    @PUT("accept-order")
    suspend fun acceptBikerOffer(
        @Body bikerOfferAcceptRequest: BikerOfferAcceptRequest
    ): BikerAcceptOfferResponse
}
