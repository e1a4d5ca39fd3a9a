/*
 * Gson model of one chat message, with value equality over its content text, sender, id and sent
 * time.
 */
package cab.snapp.cheetah_module.data.response

import com.google.gson.annotations.SerializedName
import cab.snapp.cheetah_module.data.model.ResponseContent

class MessageEntity(
    @SerializedName("content") val content: ResponseContent,
    @SerializedName("from") val from: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("sent_time") val sentTime: String
) {
    override fun equals(other: Any?): Boolean {
        if (other is MessageEntity) {
            if (
                this.content.text == other.content.text &&
                this.from == other.from &&
                this.id == other.id &&
                this.sentTime == other.sentTime
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash uses only the text length, from and id, so entities that are equal by equals
        // always hash alike. A null text counts as 0; for example, text "hi", from 1 and id 5 give
        // (2*31+1)*31+5 = 1958.
        var result = content.text?.length ?: 0
        result = 31 * result + from
        result = 31 * result + id
        return result
    }
}
