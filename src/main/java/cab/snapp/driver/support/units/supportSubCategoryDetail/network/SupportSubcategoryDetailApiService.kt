/*
 * Reads a support subcategory's detail by id and posts feedback, using paths relative to the
 * Retrofit client's base URL.
 */
package cab.snapp.driver.support.units.supportSubCategoryDetail.network

import app.core.BaseResponse
import app.core.SupportApiTag
import app.core.SupportFeedbackRequest
import app.core.SupportSubcategoryDetailResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@SupportApiTag
interface SupportSubcategoryDetailApiService {
    @GET("support/v1/subcat/{subcategoryId}")
    suspend fun getSubcategoryDetail(@Path("subcategoryId") subcategoryId: Int): SupportSubcategoryDetailResponse

    /**
     * The client's converter turns the feedback object into the request body.
     */
    @POST("support/v1/feedback")
    suspend fun sendFeedback(@Body feedbackRequest: SupportFeedbackRequest): BaseResponse
}
