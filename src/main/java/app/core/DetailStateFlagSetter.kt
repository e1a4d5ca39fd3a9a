/*
 * Copies the given state, turning off the loading submit button and turning on the OTP
 * too-many-requests error.
 */
package app.core

object DetailStateFlagSetter : (EditPhoneNumberUiState) -> EditPhoneNumberUiState {
    override fun invoke(state: EditPhoneNumberUiState): EditPhoneNumberUiState =
        state.copy(
            showLoadingSubmitButton = false,
            showSendOTPTooManyRequestError = true,
        )
}
