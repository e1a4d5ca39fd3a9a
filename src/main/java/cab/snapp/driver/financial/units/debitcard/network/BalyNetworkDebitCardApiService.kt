/*
 * Declares suspend calls that read the driver's bank card status and submit a card with a PUT,
 * both on the same absolute URL. Each builds default headers for RideHistoryApiTag through
 * NetworkAuthFacade and adds a bearer Authorization header only when an access token is present.
 */
package cab.snapp.driver.financial.units.debitcard.network

import core.BaseResponse
import app.core.DebitCardStatusResponse
import app.core.DriverBankCardRequest
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface BalyNetworkDebitCardApiService {
    @GET("https://api.rides.example/v2/driver/card")
    suspend fun fetchDebitCardInformation(
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            },
    ): DebitCardStatusResponse

    @PUT("https://api.rides.example/v2/driver/card")
    suspend fun submitDebitCard(
        @Body driverBankCardRequest: DriverBankCardRequest,
        @HeaderMap defaultHeaders: Map<String, String> =
            NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
                NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { put("Authorization", "Bearer $it") }
            },
    ): BaseResponse
}
