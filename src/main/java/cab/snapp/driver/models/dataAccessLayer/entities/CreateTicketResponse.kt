package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName
import core.BaseResponse

/**
 * time and err are nullable but default to 0; errMsg defaults to null.
 */
data class CreateTicketResponse(
    @AlternateName("time")
    val time: Int? = 0,

    @AlternateName("err")
    val err: Int? = 0,

    @AlternateName("err_msg")
    val errMsg: String? = null
) : BaseResponse()
