/*
 * Response to ticket creation, holding a time, an error code and an error message. The Int
 * defaults of zero still allow null.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import core.BaseResponse

data class CreateTicketResponse(
    @SerializedName("time")
    val time: Int? = 0,

    @SerializedName("err")
    val err: Int? = 0,

    @SerializedName("err_msg")
    val errMsg: String? = null
) : BaseResponse()
