/*
 * Request body that carries a single feedback vote on a support message, serialized as "feedback".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class SupportMessageFeedbackRequest(
    @SerializedName("feedback")
    val feedback: Int
) {
    companion object {
        const val DOWN_VOTE = 2
        const val UP_VOTE = 1
    }
}
