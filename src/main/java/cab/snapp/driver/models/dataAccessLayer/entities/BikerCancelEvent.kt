/*
 * Wraps a biker cancel event. The outer object carries a version, and the inner Data carries the
 * message and ride id.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import core.BaseResponse

data class BikerCancelEvent(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("version") val version: String? = null
) {

    /**
     * Only this inner class extends BaseResponse; the wrapper does not.
     */
    data class Data(
        @SerializedName("msg") val msg: String? = null,
        @SerializedName("ride_id") val rideId: String? = null
    ) : BaseResponse()
}
