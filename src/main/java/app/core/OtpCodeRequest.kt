/*
 * OTP code request body whose fields Gson serializes under the snake-case names given, with method
 * sent as "attestation".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class OtpCodeRequest(
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("extra_methods") val extraMethods: List<String>,
    @SerializedName("attestation") val method: OtpAttestation
)
