package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

/**
 * ridesList defaults to null rather than empty, so callers must handle both.
 */
data class RideHistoryResponse(
    @AlternateName("rides") var ridesList: List<RideHistoryInfo>? = null
) : BaseResponse()
