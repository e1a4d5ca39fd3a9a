/*
 * Suspends while passing the phone number and OTP code on to interactor.requestLogin.
 */
package app.core

suspend fun handleFillOtpContinuation(interactor: OtpInteractor, phoneNumber: String, otpCode: String) {
    interactor.requestLogin(phoneNumber, otpCode)
}
