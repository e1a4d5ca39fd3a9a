/*
 * Reads one support subcategory's detail and posts feedback, both at absolute URLs that bypass the
 * Retrofit base URL. Each method builds its own headers in a default argument: the SupportApiTag
 * defaults, plus a bearer token if one is available at call time.
 */
package cab.snapp.driver.support.units.supportSubCategoryDetail.network

import app.core.BaseResponse
import app.core.NetworkAuthFacade
import app.core.SupportApiTag
import app.core.SupportFeedbackRequest
import app.core.SupportSubcategoryDetailResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface BalyNetworkSupportSubcategoryDetailApiService {
    // Default headers carry a bearer token when an access token is available.
    @GET("https://api.partner.example/support/v1/subcat/{subcategoryId}")
    suspend fun getSubcategoryDetail(
        @Path("subcategoryId") subcategoryId: Int,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(SupportApiTag::class).also { headers ->
            NetworkAuthFacade.getTokenAuthenticator()?.let {
                // The Int id is written into the path as text, so 42 gives subcat/42.
                it.getAccessToken()?.let { accessToken ->
                    headers.put("Authorization", "Bearer $accessToken")
                }
            }
        }
    ): SupportSubcategoryDetailResponse

    /**
     * The client's converter serializes the request object into the POST body. These headers are
     * built separately from those of getSubcategoryDetail.
     */
    @POST("https://api.partner.example/support/v1/feedback")
    suspend fun sendFeedback(
        @Body feedbackRequest: SupportFeedbackRequest,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(SupportApiTag::class).also { headers ->
            NetworkAuthFacade.getTokenAuthenticator()?.let {
                it.getAccessToken()?.let { accessToken ->
                    headers.put("Authorization", "Bearer $accessToken")
                }
            }
        }
    ): BaseResponse
}
