/*
 * Gson response holding the desired destination; null when absent from the JSON.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class CurrentDesiredDestinationResponse(
    @SerializedName("desired_destination") var desired: String? = null
) : BaseResponse()
