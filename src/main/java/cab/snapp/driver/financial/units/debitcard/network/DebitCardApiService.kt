/*
 * Declares the debit card status read and the card submission on the relative path card, resolved
 * against the base URL of the Retrofit instance that creates this service.
 */
package cab.snapp.driver.financial.units.debitcard.network

import core.BaseResponse
import app.core.DebitCardStatusResponse
import app.core.DriverBankCardRequest
import app.core.RideHistoryApiTag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

@RideHistoryApiTag
interface DebitCardApiService {
    @GET("card")
    suspend fun fetchDebitCardInformation(): DebitCardStatusResponse

    @PUT("card")
    fun submitDebitCard(
        @Body driverBankCardRequest: DriverBankCardRequest
    ): BaseResponse
}
