/*
 * Error response parsed by Gson: nullable message, status defaulting to zero.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class BalyErrorModel(

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("status")
	var status: Int = 0,

) : BaseResponse()
