/*
 * Declares the acknowledgement POST without header parameters; the url argument, absolute or
 * relative to the instance's base URL, decides where it goes.
 */
package cab.snapp.driver.ride.units.online.eventsmanager.network

import app.core.AckRequest
import app.core.BaseResponse
import app.core.BaseUrl2
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

@BaseUrl2
interface EventAckApiService {

    @POST
    fun sendEventReceivedAck(
        @Url url: String,
        @Body ackRequest: AckRequest
    ): Single<BaseResponse>
}
