package app.core

import cab.snapp.driver.ride.models.entities.offer.BikerStatus
import com.google.gson.annotations.SerializedName

/**
 * Answer of PUT update-order: the order as it stands after the change.
 */
data class UpdateBikerStatusResponse(
    @SerializedName("data")
    val data: UpdatedOrder? = null,
) : BaseResponse() {

    data class UpdatedOrder(
        @SerializedName("ride_id")
        val rideId: String? = null,
        @SerializedName("status")
        val status: BikerStatus? = null,
        @SerializedName("currentTerminal")
        val currentTerminal: Int? = null,
        @SerializedName("is_ban")
        val isBanned: Boolean = false,
        @SerializedName("ban_msg")
        val banningReason: String? = null,
    )
}
