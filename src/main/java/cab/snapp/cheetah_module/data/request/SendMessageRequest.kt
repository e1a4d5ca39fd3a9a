/*
 * Mutable body for sending a message; Gson writes the content and the client message uid, which
 * defaults to 0.
 */
package cab.snapp.cheetah_module.data.request

import com.google.gson.annotations.SerializedName
import cab.snapp.cheetah_module.data.model.AbstractContent

class SendMessageRequest {
    @SerializedName("content")
    var content: AbstractContent? = null

    @SerializedName("client_message_uid")
    var uid: Int = 0
}
