package app.core

import com.google.gson.annotations.SerializedName

/**
 * Reply to a driver status change; a non-empty xu replaces the stored one.
 */
data class DriverStatusResponse(
    @SerializedName(value = "x-u")
    var xu: String? = null
) : BaseResponse()
