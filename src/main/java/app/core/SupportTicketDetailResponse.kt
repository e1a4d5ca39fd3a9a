/*
 * Gson maps the support ticket detail response onto this class: a nullable error code, error
 * message and ticket, each defaulting to null.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class SupportTicketDetailResponse(
    @SerializedName("err") var err: Int? = null,
    @SerializedName("err_msg") var errMsg: String? = null,
    @SerializedName("ticket") var ticket: SupportTicketDetailMessages? = null
) : BaseResponse()
