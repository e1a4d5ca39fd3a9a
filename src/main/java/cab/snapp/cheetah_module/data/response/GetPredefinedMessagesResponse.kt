/*
 * Gson wrapper holding predefined texts grouped by ride status, plus a status code; the list may
 * be null.
 */
package cab.snapp.cheetah_module.data.response

import com.google.gson.annotations.SerializedName
import cab.snapp.cheetah_module.data.model.PerRideStatusMessage

data class GetPredefinedMessagesResponse(
    @SerializedName("data") var messages: List<PerRideStatusMessage>? = null,
    @SerializedName("status_code") var statusCode: Int
)
