/*
 * Gson maps err and err_msg here; absent keys leave them null.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class SupportMessageFeedbackResponse(
    @SerializedName("err") var err: Int? = null,
    @SerializedName("err_msg") var errMsg: String? = null
) : BaseResponse()
