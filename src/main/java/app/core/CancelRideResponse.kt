/*
 * Holds a ride cancellation reply's ban flag and ban message, read from is_ban and ban_msg.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class CancelRideResponse(
    @SerializedName("is_ban")
    val isBanned: Boolean = false,
    @SerializedName("ban_msg")
    val banningReason: String? = null,
) : BaseResponse()
