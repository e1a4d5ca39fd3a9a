/*
 * Request body pairing a date string with a shift setting ID, serialized by Gson.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ReserveShiftRequest(
    @SerializedName("date")
    val date: String,
    @SerializedName("shiftSettingID")
    val shiftSettingID: Int
)
