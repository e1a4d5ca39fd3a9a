/*
 * Retrofit calls, resolved against the client's base URL, that read a ride's missed calls and mark
 * them seen.
 */
package cab.snapp.call.units.call.network

import app.core.ApiCall
import app.core.MissedCallResponse as MissedCallsResult
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

@ApiCall
interface CallApiService {

    /**
     * The path is relative, so the host comes from the Retrofit setup.
     */
    @GET("v1/rides/{hri}/missed-calls")
    suspend fun getMissedCall(@Path("hri") rideId: String): MissedCallsResult

    @PUT("v1/rides/{hri}/missed-calls")
    suspend fun seenMissedCalls(@Path("hri") rideId: String)
}
