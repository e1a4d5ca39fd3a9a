/*
 * Retrofit service that fetches the driver rating report from a path resolved against the
 * DriverApiEndpoint client's base URL.
 */
package cab.snapp.driver.rating.units.ratingreport.network

import app.core.DriverApiEndpoint
import app.core.RatingReportResponse
import retrofit2.http.GET

/**
 * Rating report API service interface
 */
@DriverApiEndpoint
internal interface RatingReportApiService {

    @GET("jajoo/v1/driver/rating/details")
    public suspend fun fetchRatingReport(): RatingReportResponse
}
