/*
 * Gson wrapper for a ride's latest message; both the message and the status code may be null.
 */
package cab.snapp.cheetah_module.data.response

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class LatestMessageResponse(
    @SerializedName("data") val data: MessageEntity? = null,
    @SerializedName("status_code") val statusCode: Int? = null
) : BaseResponse()
