/*
 * Gson maps has_traffic_license to an integer state, defaulting to zero.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class TrafficLicenseResponse(
    @SerializedName("has_traffic_license")
    var trafficLicenseState: Int = 0
) : BaseResponse()
