package app.core

/**
 * Answer of the cash-out POST calls (instant request, method change): a message to show.
 */
data class InstantCacheOutSuccessResponse(
    @JsonKey("message")
    val message: String? = null,
) : BaseResponse()
