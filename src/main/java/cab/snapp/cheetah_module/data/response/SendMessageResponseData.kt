package cab.snapp.cheetah_module.data.response

import com.google.gson.annotations.SerializedName

/**
 * Response data returned after sending a message
 *
 * @param id the message id
 * @param time the time the message was sent
 * @param uid the client-side unique id of the sent message
 */
data class SendMessageResponseData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("sent_time")
    var time: String = "",
    @SerializedName("client_message_uid")
    var uid: Int = 0,
)
