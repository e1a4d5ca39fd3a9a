/*
 * Builds the next OTP screen state after a code request. An instance is a state reducer: it copies
 * the given OtpUiState, adds one to the request count, and reads the error message and timer from
 * the owning interactor at the moment it runs.
 */
package app.core

class OtpStateUpdate(
    private val owner: OtpInteractor,
    private val phoneNumber: String,
    private val codeState: (OtpUiState.OtpState.EnterCode),
    private val branch: Int,
) : Function1<OtpUiState, OtpUiState> {
    override fun invoke(it: OtpUiState): OtpUiState {
        // Branch 0 leaves isLoading unchanged, and any other value also sets it to false. A null
        // error message gives hasError false and an empty errorMessage.
        return when (branch) {
            0 -> it.copy(
                hasError = owner.errorMessage != null,
                isSubmitting = false,
                otpRequestCount = it.otpRequestCount + 1,
                errorMessage = owner.errorMessage ?: "",
                otpTimer = owner.otpTimeManager.timer,
                phoneNumber = phoneNumber,
                isCodeWrong = false,
                otpState = codeState
            )
            else -> it.copy(
                isLoading = false,
                hasError = owner.errorMessage != null,
                isSubmitting = false,
                otpRequestCount = it.otpRequestCount + 1,
                errorMessage = owner.errorMessage ?: "",
                otpTimer = owner.otpTimeManager.timer,
                phoneNumber = phoneNumber,
                isCodeWrong = false,
                otpState = codeState
            )
        }
    }
}
