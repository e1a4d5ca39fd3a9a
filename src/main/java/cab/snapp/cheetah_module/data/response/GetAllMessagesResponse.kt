/*
 * Gson wrapper for a ride's full message list and status code; the list may be null.
 */
package cab.snapp.cheetah_module.data.response

import com.google.gson.annotations.SerializedName

class GetAllMessagesResponse(
    @SerializedName("data") var messages: List<MessageEntity>? = null,
    @SerializedName("status_code") var statusCode: Int
)
