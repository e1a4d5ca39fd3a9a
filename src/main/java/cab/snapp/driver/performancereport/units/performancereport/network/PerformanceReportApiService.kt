/*
 * Retrofit GET declaration for the performance report over a required date range. The relative
 * path is resolved against the Retrofit instance's base URL.
 */
package cab.snapp.driver.performancereport.units.performancereport.network

import app.core.RideHistoryApiTag
import cab.snapp.driver.performancereport.models.responses.PerformanceReportResponse
import retrofit2.http.GET
import retrofit2.http.Query

@RideHistoryApiTag
interface PerformanceReportApiService {
  @GET("performance")
  suspend fun fetchPerformanceReport(@Query("from_date") fromDate: String, @Query("to_date") toDate: String): PerformanceReportResponse
}
