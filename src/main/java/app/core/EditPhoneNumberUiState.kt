/*
 * Immutable state for a phone-number change screen with an OTP step, resend timer, error dialogs
 * and a success flag. Defaults describe the first view: the phone-entry step with the timer marked
 * as running, every dialog and error hidden, and no number or code.
 */
package app.core

import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState

data class EditPhoneNumberUiState(
    val phoneNumber: String? = null,
    val showLoadingSubmitButton: Boolean = false,
    val showPhoneNumberError: Boolean = false,
    val currentScreenState: ScreenState = ScreenState.ENTER_PHONE_NUMBER,
    val showTimeLimitationErrorDialog: Boolean = false,
    val showChangePhoneNumberTooManyRequestErrorDialog: Boolean = false,
    val showErrorMessage: Boolean = false,
    val isResendOtpState: Boolean = false,
    val timer: String? = null,
    val showMessageExpire: Boolean = false,
    val timerIsRunning: Boolean = true,
    val showSendOTPTooManyRequestError: Boolean = false,
    val showCodeIsWrong: Boolean = false,
    val otpCode: String? = null,
    val showChangePhoneNumberCompleteSuccessful: Boolean = false,
)
