/*
 * Response model holding an optional shift setting ID that Gson reads from JSON.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class CanceledShiftResponseModel @JvmOverloads constructor(

	@SerializedName("shiftSettingID")
	val shiftSettingID: Int? = null,

) : BaseResponse()
