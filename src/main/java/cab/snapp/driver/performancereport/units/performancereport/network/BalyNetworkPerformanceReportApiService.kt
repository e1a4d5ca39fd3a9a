/*
 * Retrofit GET declaration for a performance report over two optional dates. Its absolute URL
 * overrides any base URL. At each call, the default header map is built from the shared headers
 * for RideHistoryApiTag, and a bearer Authorization header is added only when an access token
 * exists.
 */
package cab.snapp.driver.performancereport.units.performancereport.network

import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import cab.snapp.driver.performancereport.models.responses.PerformanceReportResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BalyNetworkPerformanceReportApiService {
    /**
     * Retrofit leaves a null from_date or to_date out of the query string.
     */
    @GET("https://api.rides.example/v2/driver/performance")
    suspend fun fetchPerformanceReport(@Query("from_date") fromDate: String?, @Query("to_date") toDate: String?, @HeaderMap defaultHeaders: MutableMap<String?, String?> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).apply {
        NetworkAuthFacade.tokenAuthenticator?.accessToken?.let {
          put("Authorization", "Bearer $it")
        }
      }): PerformanceReportResponse

  }
