package cab.snapp.cheetah_module.data.response

import app.core.AlternateName

/**
 * messages defaults to null, so callers must handle an absent list.
 */
class GetAllMessagesResponse(
    @AlternateName("data") var messages: List<MessageEntity>? = null,
    @AlternateName("status_code") var statusCode: Int
)
