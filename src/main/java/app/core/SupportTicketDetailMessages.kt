/*
 * Gson maps a support ticket and its nested chat messages onto this class by the snake_case JSON
 * keys. Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class SupportTicketDetailMessages(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("seen")
    var seen: Int? = null,
    @SerializedName("has_note")
    var hasNote: Boolean? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("relation")
    var relation: Int? = null,
    @SerializedName("all_messages")
    var allMessages: List<SupportChatMessages>? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("feedback")
    var feedback: Int? = null
)
