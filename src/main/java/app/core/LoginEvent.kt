/*
 * Login-flow events form a sealed hierarchy, so a `when` over LoginEvent must cover every case.
 * Object events carry no data, while data classes carry the phone number, OTP code, current OTP
 * state or ban details.
 */
package app.core

import app.core.OtpUiState.OtpState

sealed class LoginEvent {
    object Initialized : LoginEvent()
    object Started : LoginEvent()

    data class FillPhoneNumber(val phoneNumber: String) : LoginEvent()
    data class FillOTP(val phoneNumber: String, val otpCode: String) : LoginEvent()
    data class LoginClick(val phoneNumber: String, val code: String) : LoginEvent()
    data class ResendCodeClick(val phoneNumber: String) : LoginEvent()
    data class ContinueClick(
        val phoneNumber: String,
    ) : LoginEvent()

    object BackPressed : LoginEvent()
    /**
     * currentState is OtpState.Idle when the sender passes none.
     */
    data class CloseClick(
        val currentState: OtpState = OtpState.Idle
    ) : LoginEvent()

    object Dismissed : LoginEvent()

    object ChangeNumberClick : LoginEvent()
    object FocusChangePhoneNumber : LoginEvent()
    object GoToMainMenu : LoginEvent()
    /** The account is banned: message when the server gave one, else time (ban end, epoch ms). */
    data class BanIllegallyUser(val message: String?, val time: Long) : LoginEvent()
}
