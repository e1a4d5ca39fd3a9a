package cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview

import app.core.AlternateName
import app.core.BaseResponse

/**
 * reasons has no default value, so it must always be supplied.
 */
data class FareReviewResponse(
    @AlternateName("reasons") val reasons: FareReviewResponseModel
) : BaseResponse()
