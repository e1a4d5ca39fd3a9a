package app.core

import com.google.gson.annotations.SerializedName

/**
 * Answer of the cash-out POST calls (instant request, method change): a message to show.
 */
data class InstantCacheOutSuccessResponse(
    @SerializedName("message")
    val message: String? = null,
) : BaseResponse()
