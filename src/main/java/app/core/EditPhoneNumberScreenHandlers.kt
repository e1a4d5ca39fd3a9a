package app.core

import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState

// Callbacks of EditPhoneNumberScreen2: each turns a UI action into a PhoneNumberEvent for the interactor.

/** The form's clear action drops the entered number. */
fun handleBackAction(screen: EditPhoneNumberScreen2) =
    screen.presenterHandler.handleEvent(PhoneNumberEvent.OnCompletePhoneNumber(null))

fun handlePhoneNumberChanged(screen: EditPhoneNumberScreen2, phoneNumber: String) =
    screen.presenterHandler.handleEvent(PhoneNumberEvent.OnCompletePhoneNumber(phoneNumber))

fun handleErrorDialogDismissed(screen: EditPhoneNumberScreen2) =
    screen.presenterHandler.handleEvent(PhoneNumberEvent.Retry)

fun handleSnackbarDismissed(screen: EditPhoneNumberScreen2) =
    screen.presenterHandler.handleEvent(PhoneNumberEvent.Dismiss)

/**
 * The submit button: on the code screen with a full code while the timer runs it confirms the code,
 * otherwise it (re)sends a code to the entered number.
 */
fun handleSubmitAction(screen: EditPhoneNumberScreen2, uiState: EditPhoneNumberUiState) {
    val otpCode = uiState.otpCode
    val phoneNumber = uiState.phoneNumber
    when {
        uiState.currentScreenState == ScreenState.ENTER_CODE && uiState.timerIsRunning && otpCode != null ->
            screen.presenterHandler.handleEvent(PhoneNumberEvent.ConfirmChangePhoneNumber(otpCode))
        phoneNumber != null -> screen.presenterHandler.handleEvent(PhoneNumberEvent.ResendCode(phoneNumber))
    }
}

/** A complete code was typed: confirm it. */
fun handleOtpCodeChanged(screen: EditPhoneNumberScreen2, otpCode: String) =
    screen.presenterHandler.handleEvent(PhoneNumberEvent.ConfirmChangePhoneNumber(otpCode))

/** The code field was edited: re-entering the current screen clears the wrong-code message. */
fun handleResendPressed(screen: EditPhoneNumberScreen2) =
    screen.presenterHandler.handleEvent(
        PhoneNumberEvent.ChangeScreenState(screen.presenterHandler.uiState.value.currentScreenState)
    )

fun handleScreenStateChanged(screen: EditPhoneNumberScreen2, screenState: ScreenState) =
    screen.presenterHandler.handleEvent(PhoneNumberEvent.ChangeScreenState(screenState))

/** Toolbar back: from the code screen back to the form, from the form out of the unit. */
fun handleToolbarBackAction(screen: EditPhoneNumberScreen2) =
    if (screen.presenterHandler.uiState.value.currentScreenState == ScreenState.ENTER_CODE) {
        screen.presenterHandler.handleEvent(PhoneNumberEvent.Back)
    } else {
        screen.presenterHandler.handleEvent(PhoneNumberEvent.Submit)
    }
