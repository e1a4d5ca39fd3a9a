package cab.snapp.cheetah_module.data.response

import app.core.AlternateName
import cab.snapp.cheetah_module.data.model.PerRideStatusMessage

/**
 * messages defaults to null. getCurrentMessages then returns an empty list.
 */
data class GetPredefinedMessagesResponse(
    @AlternateName("data") var messages: List<PerRideStatusMessage>? = null,
    @AlternateName("status_code") var statusCode: Int
)
