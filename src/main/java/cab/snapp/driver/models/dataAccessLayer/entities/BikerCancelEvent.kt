package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import core.BaseResponse

data class BikerCancelEvent(
    @AlternateName("data") val data: Data? = null,
    @AlternateName("version") val version: String? = null
) {

    /**
     * Data, not the outer event, extends BaseResponse; either field may be null.
     */
    data class Data(
        @AlternateName("msg") val msg: String? = null,
        @AlternateName("ride_id") val rideId: String? = null
    ) : BaseResponse()
}
