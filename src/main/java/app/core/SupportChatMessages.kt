/*
 * Gson model of one support chat message. Each field maps by its serialized name and stays null
 * when the JSON omits it.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class SupportChatMessages(
    @SerializedName("sequence")
    var sequence: Int? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("type")
    var type: Int? = null,

    @SerializedName("created_at")
    var createdAt: String? = null
)
