package cab.snapp.cheetah_module.data.response

import app.core.AlternateName

/**
 * Response data returned after sending a message
 *
 * @param id the message id
 * @param time the time the message was sent
 * @param uid the client-side unique id of the sent message
 */
data class SendMessageResponseData(
    @AlternateName("id")
    var id: Int = 0,
    @AlternateName("sent_time")
    var time: String = "",
    @AlternateName("client_message_uid")
    var uid: Int = 0,
)
