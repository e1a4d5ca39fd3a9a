package app.core

internal class ResendCodeClickInvoker(private val interactor: OtpInteractor, private val phoneNumber: String) {
    /**
     * Resend reuses requestOtp for the same number, with retry set to true.
     */
    suspend operator fun invoke() {
        interactor.requestOtp(phoneNumber, retry = true)
    }
}
