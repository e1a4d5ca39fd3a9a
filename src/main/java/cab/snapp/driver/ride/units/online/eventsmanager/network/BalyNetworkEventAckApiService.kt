/*
 * Posts an AckRequest to a URL the caller supplies in full, and returns an RxJava Single of
 * BaseResponse instead of suspending.
 */
package cab.snapp.driver.ride.units.online.eventsmanager.network

import app.core.AckRequest
import app.core.BaseResponse
import app.core.BaseUrl2
import app.core.NetworkAuthFacade
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

// Calls default to the endpoint's headers plus a bearer token when one is available.
interface BalyNetworkEventAckApiService {
    /**
     * The url argument decides the target; the default headers are built when this method is
     * called, not when the Single is subscribed, so a late subscription still carries the token
     * read at call time.
     */
    @POST("")
    fun sendEventReceivedAck(
        @Url url: String,
        @Body ackRequest: AckRequest,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(BaseUrl2::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            },
    ): Single<BaseResponse>
}
