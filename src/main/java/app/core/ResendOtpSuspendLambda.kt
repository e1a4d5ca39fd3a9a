/*
 * Sets loading, stores the phone number after convertToEnglishNumber, then clears the loading
 * flags and starts the timer.
 */
package app.core

import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState

suspend fun resendOtpRequest(interactor: EditPhoneNumberInteractor, phoneNumber: String)
{
  interactor.state.update { it.copy(isLoading = true) }
  interactor.dataProvider.updatePhoneNumber(
    phoneNumber.convertToEnglishNumber()
  )
  // Only enterPhoneNumber differs between branches: it is true exactly when currentState is
  // ENTER_PHONE_NUMBER.
  if (interactor.currentState == ScreenState.ENTER_PHONE_NUMBER)
  {
    interactor.state.update {
      it.copy(enterPhoneNumber = true, isLoading = false, isOTPLoading = false)
    }
    interactor.startTimer()
  }
  else
  {
    interactor.state.update {
      it.copy(enterPhoneNumber = false, isLoading = false, isOTPLoading = false)
    }
    interactor.startTimer()
  }
}
