package cab.snapp.cheetah_module.data.response

import app.core.AlternateName
import app.core.BaseResponse

/**
 * Both fields default to null. A null data yields no core message.
 */
data class LatestMessageResponse(
    @AlternateName("data") val data: MessageEntity? = null,
    @AlternateName("status_code") val statusCode: Int? = null
) : BaseResponse()
