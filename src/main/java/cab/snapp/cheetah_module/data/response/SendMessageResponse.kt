package cab.snapp.cheetah_module.data.response

import app.core.AlternateName

/**
 * data is non-null here, unlike the data fields of the other responses.
 */
data class SendMessageResponse(
    @AlternateName("data") var data: SendMessageResponseData,
    @AlternateName("status_code") var statusCode: Int
)
