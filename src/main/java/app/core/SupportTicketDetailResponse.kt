package app.core

/**
 * Every field defaults to null, so a no-argument instance is empty.
 */
data class SupportTicketDetailResponse(
    @vA1("err") var err: Int? = null,
    @vA1("err_msg") var errMsg: String? = null,
    @vA1("ticket") var ticket: SupportTicketDetailMessages? = null
) : BaseResponse()
