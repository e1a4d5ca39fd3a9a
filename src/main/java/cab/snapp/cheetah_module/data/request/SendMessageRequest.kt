package cab.snapp.cheetah_module.data.request

import app.core.AlternateName
import cab.snapp.cheetah_module.data.model.AbstractContent

/**
 * Both fields start as null and 0 and are assigned after construction.
 */
class SendMessageRequest {
    @AlternateName("content")
    var content: AbstractContent? = null

    @AlternateName("client_message_uid")
    var uid: Int = 0
}
