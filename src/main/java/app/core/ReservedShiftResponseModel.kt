/*
 * Gson response model with an optional shift booking ID read from "shiftBookingID".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ReservedShiftResponseModel(
    @SerializedName("shiftBookingID") val shiftBookingID: Int? = null
) : BaseResponse()
