/*
 * Gson model of a date string with its timezone and timezone type, each nullable.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class DebitCardDate(
    @SerializedName("date") val date: String?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("timezone_type") val timezoneType: Int?,
) : BaseResponse()
