package cab.snapp.driver.support.units.support.network

import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import app.core.SupportApiTag
import app.core.SupportBannerResponse
import app.core.SupportCategoryResponse
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/** Network API for support data */
interface BalyNetworkSupportApiService {
    /**
     * Fetches the ride history page for the specified page number.
     *
     * @param pageNumber The page number to fetch from the API.
     * @param defaultHeaders Default headers for authentication.
     * @return The response containing ride history for the given page.
     */
    @GET("https://app-api.example/v2/driver/ride/history")
    suspend fun getRideHistoryPage(
        @Query("page") pageNumber: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { authTokenString ->
                headers["Authorization"] = "Bearer $authTokenString"
            }
        },
    ): RideHistoryResponse

    /**
     * Fetch supported categories.
     *
     * @param defaultHeaders Default headers for authentication.
     * @return The response contains supported categories for support requests.
     */
    @GET("https://app-api.example/support/v1/cat")
    suspend fun supportCategory(
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(SupportApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { authTokenString ->
                headers["Authorization"] = "Bearer $authTokenString"
            }
        },
    ): SupportCategoryResponse

    /**
     * Fetch support banners.
     *
     * @param defaultHeaders Default headers for authentication.
     * @return The response contains support banner data.
     */
    @GET("https://app-api.example/support/v1/banners")
    suspend fun fetchBanners(
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(SupportApiTag::class).also { headers ->
            NetworkAuthFacade.tokenAuthenticator?.accessToken?.let { authTokenString ->
                headers["Authorization"] = "Bearer $authTokenString"
            }
        },
    ): SupportBannerResponse
}
