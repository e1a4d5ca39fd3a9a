package app.core

import com.google.gson.annotations.SerializedName

/** The data of a BOX_FORCE_FINISH_RIDE event: the order the back office finished. */
data class BikerForceFinishEvent(
    @SerializedName("data") val rideData: Data? = null,
    @SerializedName("version") val version: String? = null
) {
    data class Data(
        @SerializedName("msg") val msg: String? = null,
        @SerializedName("ride_id") val rideId: String? = null
    )
}
