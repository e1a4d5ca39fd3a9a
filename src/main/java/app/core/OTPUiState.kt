/*
 * Holds the OTP login screen's state as one immutable value, changed by copying. The defaults
 * describe a fresh screen with no errors, no timer, no phone number, a request count of zero and
 * OtpState.Idle.
 */
package app.core

data class OtpUiState(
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
    val canAutoFill: Boolean = false,
    /** An error dialog to show (API, network or unauthenticated failure of the login call), or null. */
    val dialogError: BaseError? = null,
    val otpState: OtpState = OtpState.Idle,
) {

    /**
     * The header is an optional name/value pair sent with the icon request, or null when none is
     * needed.
     */
    data class IconUrl(
        val iconUrl: String,
        val header: Pair<String, String>?,
    )

    /**
     * Because OtpState is sealed, a when over it with Idle and EnterCode needs no else branch.
     */
    sealed class OtpState {
        object Idle : OtpState()
        /**
         * Both text and iconUrl may be null, so the UI has to handle a code-entry state without
         * either.
         */
        data class EnterCode(
            val text: String?,
            val iconUrl: IconUrl?,
        ) : OtpState()
    }
}
