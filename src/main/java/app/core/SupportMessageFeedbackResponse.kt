package app.core

/**
 * Both fields default to null, so absent keys stay null.
 */
data class SupportMessageFeedbackResponse(
    @JsonKey("err") var err: Int? = null,
    @JsonKey("err_msg") var errMsg: String? = null
) : BaseResponse()
