package app.core

internal class ResendCodeClickInvoker(private val interactor: OTPInteractor, private val phoneNumber: String) {
    /**
     * Resend reuses requestOtp for the same number, with isContinueClicked set to true.
     */
    suspend operator fun invoke() {
        interactor.requestOtp(phoneNumber, isContinueClicked = true)
    }
}
