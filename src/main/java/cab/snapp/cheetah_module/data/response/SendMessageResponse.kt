/*
 * Gson wrapper for the send-message reply, holding its data and a status code.
 */
package cab.snapp.cheetah_module.data.response

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(
    @SerializedName("data") var data: SendMessageResponseData,
    @SerializedName("status_code") var statusCode: Int
)
