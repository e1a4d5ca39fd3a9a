/*
 * Two strings that Gson maps to the JSON keys "method" and "platform".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class OtpAttestation(
    @SerializedName("method") val method: String,
    @SerializedName("platform") val platform: String,
)
