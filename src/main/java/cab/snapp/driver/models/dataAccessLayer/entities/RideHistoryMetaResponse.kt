package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

/**
 * falsePositive has no default, so every construction must supply it.
 */
data class RideHistoryMetaResponse(
    @AlternateName("false_positive") var falsePositive: Boolean,
) : BaseResponse()
