package app.core

import com.google.gson.annotations.SerializedName

/**
 * Every field except status is nullable, so callers must handle a missing method, caption, icon or
 * ttl.
 */
data class MutOTPResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("method")
    val method: String?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("ttl")
    val otpTTL: Int?
) : BaseResponse()

/** The name the OTP service and interactor use for this response. */
typealias OtpResponse = MutOTPResponse
