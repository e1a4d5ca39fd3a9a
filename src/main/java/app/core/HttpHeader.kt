/*
 * Holds one header name and value, each mapped by Gson to its own JSON key.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class HttpHeader(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
