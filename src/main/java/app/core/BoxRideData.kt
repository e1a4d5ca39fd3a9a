/*
 * Response model holding an optional ride ID that Gson reads from "ride_id".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class BoxRideData @JvmOverloads constructor(

    @SerializedName("ride_id")
    val rideId: String? = null

) : BaseResponse()
