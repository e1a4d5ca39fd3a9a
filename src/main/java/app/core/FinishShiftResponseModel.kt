/*
 * Gson maps the JSON shouldGoOffline flag into this BaseResponse subclass.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class FinishShiftResponseModel(
    @field:SerializedName("shouldGoOffline")
    val shouldGoOffline: Boolean
) : BaseResponse()
