/*
 * Wraps a LocationRequest so Gson reads and writes it under the JSON key "data".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class SendLocationModel(
    @SerializedName("data")
    val request: LocationRequest
) {
}
