/*
 * Gson model for received message content, whose text may be null.
 */
package cab.snapp.cheetah_module.data.model

import com.google.gson.annotations.SerializedName

data class ResponseContent(
    @SerializedName("text") val text: String?
)
