package app.core

import cab.snapp.driver.ride.models.entities.ride.BaseRide
import com.google.gson.annotations.SerializedName

/**
 * Response body for asking active rides list.
 */
data class ActiveRidesResponse(
    @SerializedName("ride")
    val baseRide: BaseRide?,
    @SerializedName("next_ride")
    val nextRide: BaseRide?) : BaseResponse()
