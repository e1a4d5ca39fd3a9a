/*
 * Gson model pairing a numeric ride status with the texts offered for it.
 */
package cab.snapp.cheetah_module.data.model

import com.google.gson.annotations.SerializedName

data class PerRideStatusMessage(
    @SerializedName("ride_status") val rideStatus: Int,
    @SerializedName("texts") val texts: List<String>
)
