/*
 * Ticket count response extending BaseResponse; count, err and errMsg stay null when the JSON
 * omits them.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class SupportDriverTicketCountResponse(

	@SerializedName("count")
	var count: Int? = null,

	@SerializedName("err")
	var err: Int? = null,

	@SerializedName("err_msg")
	var errMsg: String? = null
) : BaseResponse()
