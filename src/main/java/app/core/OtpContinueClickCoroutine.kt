package app.core

import kotlinx.coroutines.CoroutineScope

// Coroutine launched by OTPInteractor.handleContinueClick: requests an OTP for the given number.
class OtpContinueClickCoroutine(
  private val interactor: OtpInteractor,
  private val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Each launch requests with the phone number captured at construction.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    interactor.requestOtp(phoneNumber, false)
  }
}
