/*
 * Declares relative-path Retrofit suspend calls for paged cash and salary wallet records, taking
 * identical parameters. The host comes from the base URL of the Retrofit instance that creates
 * this service.
 */
package cab.snapp.driver.financial.repositories.network

import core.ApiEndpoint
import app.core.BikerWalletResponse
import retrofit2.http.GET
import retrofit2.http.Query

@ApiEndpoint
interface BikerWalletService {
    @GET("wallet/cash")
    suspend fun getCash(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("page_num") pageNumber: Int,
        @Query("page_size") pageSize: Int,
    ): BikerWalletResponse

    @GET("wallet/salary")
    suspend fun getSalary(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("page_num") pageNumber: Int,
        @Query("page_size") pageSize: Int,
    ): BikerWalletResponse
}
