/*
 * Top-level ride history response; ridesList stays null when "rides" is absent.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class RideHistoryResponse(
    @SerializedName("rides") var ridesList: List<RideHistoryInfo>? = null
) : BaseResponse()
