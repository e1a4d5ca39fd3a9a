package app.core

data class OTPUiState(
    val enableContinueButton: Boolean = false,
    val phoneNumberIsWrong: Boolean = false,
    val enableLoginButton: Boolean = false,
    val codeIsWrong: Boolean = false,
    val otpRequestCount: Int = 0,
    val fillOTP: String = "",
    val otpTimer: OtpTimer? = null,
    val phoneNumber: String? = null,
    val errorText: String? = null,
    val loadingSnappButton: Boolean = false,
    val otpState: OtpState = OtpState.Idle,
) {

    /**
     * header, when present, is a single key-value pair.
     */
    data class IconUrl(
        val url: String,
        val header: Pair<String, String>?,
    )

    /**
     * Idle is the default; EnterCode may carry null text and a null icon.
     */
    sealed class OtpState {
        object Idle : OtpState()
        data class EnterCode(
            val text: String?,
            val iconUrl: IconUrl?,
        ) : OtpState()
    }
}
