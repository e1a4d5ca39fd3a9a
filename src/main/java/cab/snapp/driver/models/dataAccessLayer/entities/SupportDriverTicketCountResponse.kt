package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import app.core.BaseResponse

/**
 * Fields default to null, so a missing count stays null.
 */
data class SupportDriverTicketCountResponse(

	@AlternateName("count")
	var count: Int? = null,

	@AlternateName("err")
	var err: Int? = null,

	@AlternateName("err_msg")
	var errMsg: String? = null
) : BaseResponse()
