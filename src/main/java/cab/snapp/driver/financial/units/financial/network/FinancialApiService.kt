/*
 * Declares the same finance endpoints as the Baly service, but with relative paths. Each request
 * therefore resolves against the base URL of whichever Retrofit instance creates the service, and
 * no headers are set here.
 */
package cab.snapp.driver.financial.units.financial.network

import app.core.InstantCacheOutSuccessResponse
import app.core.InstantCashOutEligibility
import app.core.ChangeCashOutMethodPostBody
import app.core.PaymentCashOutMethodResponse
import app.core.RideHistoryApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.CreditHistoryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * RideHistoryApiTag is also the class the Baly services pass to getDefaultHeaders.
 */
@RideHistoryApiTag
interface FinancialApiService {
    @POST("finance/cashout/method")
    suspend fun changeCashOutMethod(
        @Body changeCashOutMethodPostBody: ChangeCashOutMethodPostBody,
    ): InstantCacheOutSuccessResponse

    @GET("finance/cashout/method")
    suspend fun getCashOutMethod(): PaymentCashOutMethodResponse

    /**
     * The page number becomes a query parameter; for example, 2 gives finance/history?page=2.
     */
    @GET("finance/history")
    suspend fun getCreditHistory(
        @Query("page") pageNumber: Int,
    ): CreditHistoryResponse

    @GET("finance/cashout/instant")
    suspend fun getInstantCashOutEligibility(): InstantCashOutEligibility

    @POST("finance/cashout/instant")
    suspend fun requestInstantCashOut(): InstantCacheOutSuccessResponse
}
