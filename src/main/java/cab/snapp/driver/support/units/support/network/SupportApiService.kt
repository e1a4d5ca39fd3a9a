package cab.snapp.driver.support.units.support.network

import app.core.RideHistoryApiTag
import app.core.SupportApiTag
import app.core.SupportBannerResponse
import app.core.SupportCategoryResponse
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Network API for support data */
@RideHistoryApiTag
interface SupportApiService {
  /**
   * Fetches the ride history page for the specified page number.
   *
   * @param pageNumber The page number to fetch from the API.
   * @return The response containing ride history for the given page.
   */
  @GET("ride/history") suspend fun getRideHistoryPage(@Query("page") pageNumber: Int): RideHistoryResponse

  /**
   * Fetch supported categories.
   *
   * @return The response contains supported categories for support requests.
   */
  @SupportApiTag
  @GET("support/v1/cat")
  suspend fun supportCategory(): SupportCategoryResponse

  /**
   * Fetch support banners.
   *
   * @return The response contains support banner data.
   */
  @SupportApiTag
  @GET("support/v1/banners")
  suspend fun fetchBanners(): SupportBannerResponse
}
