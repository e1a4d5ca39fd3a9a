/*
 * Performs the login call with the phone number and OTP, turning any thrown exception into a
 * failed Result. Failure restarts the SMS retriever and sends the UI back to number entry; success
 * records the login, clears OTP timers and stores the account before navigating to main.
 */
package app.core

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions

/**
 * If login fails start sms retriever again and set state to NavigateBackToPhoneNumberEntry.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException", "MagicNumber")
suspend fun OtpInteractor.requestLoginResult(mobileNumber: String, otpCode: String, otpHash: String): Result<GrantModelResponse> {
    return runCatching {
        dataProvider.requestLogin(mobileNumber, otpCode, otpHash)
    }.onFailure {
        smsRetrieverWrapper.start()
        state.update(UiStateReducer(OtpUiStates.NavigateBackToPhoneNumberEntry))
    }.onSuccess {
        sendEvent(AnalyticsEvent.Event("LoggedIn"))
        otpTimeManager.deleteAll()
        releaseAppCheck()
        accountManager.createAccount(
            it.email,
            it.accessToken,
            it.refreshToken,
            it.expiresIn.toString()
        )
        loggedOutActions.emit(LoggedOutActions.LOGIN_SUCCEED)
        state.update(UiStateReducer(OtpUiStates.NavigateToMain))
    }
}
