/*
 * Wraps the fare review reasons object found under the JSON key reasons, as a BaseResponse
 * subtype.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class FareReviewResponse(
    @SerializedName("reasons") val reasons: FareReviewResponseModel
) : BaseResponse()
