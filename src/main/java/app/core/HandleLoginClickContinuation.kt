/*
 * Forwards the phone and OTP code to the interactor's login request.
 */
package app.core

suspend fun handleLoginClickContinuation(
    interactor: OtpInteractor,
    phone: String,
    code: String,
) {
    interactor.requestLogin(phoneNumber = phone, otpCode = code)
}
