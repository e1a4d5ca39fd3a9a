/*
 * Defines a closed set of phone number change events; being sealed, a when over them can be
 * exhaustive, and only some cases carry data.
 */
package app.core

import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState

/**
 * Events of the phone number change flow.
 */
sealed class PhoneNumberEvent {
    data class ChangeScreenState(val screenState: ScreenState) : PhoneNumberEvent()
    object Back : PhoneNumberEvent()
    object Cancel : PhoneNumberEvent()
    object Retry : PhoneNumberEvent()
    object Dismiss : PhoneNumberEvent()
    object Submit : PhoneNumberEvent()
    /**
     * The number may be null here, unlike in ResendCode.
     */
    data class OnCompletePhoneNumber(val phoneNumber: String?) : PhoneNumberEvent()
    data class ConfirmChangePhoneNumber(val otpCode: String) : PhoneNumberEvent()
    data class ResendCode(val phoneNumber: String) : PhoneNumberEvent()
}
