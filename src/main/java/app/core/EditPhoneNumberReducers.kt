package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.VerificationOTPEntity
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** State changes of the edit-phone-number unit, each handed to its state store's update. */
abstract class EditPhoneNumberReducer : (EditPhoneNumberUiState) -> EditPhoneNumberUiState

/** Keeps the number the driver completed in the form. */
class FinishFlowUseCase(val phoneNumber: String) : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) =
        state.copy(phoneNumber = phoneNumber, showPhoneNumberError = false)
}

/** Clears the entered number (form cleared or flow cancelled). */
class FinishFlow : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) =
        state.copy(phoneNumber = null, showPhoneNumberError = false)
}

/** Hides the error sheets. */
class DismissErrorDialog : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) = state.copy(
        showTimeLimitationErrorDialog = false,
        showChangePhoneNumberTooManyRequestErrorDialog = false,
    )
}

/** Sets the submit button's loading; on dismiss (the default) it also hides the snackbars. */
class IsLoading(val isLoading: Boolean = false) : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) = state.copy(
        showLoadingSubmitButton = isLoading,
        showErrorMessage = false,
        showSendOTPTooManyRequestError = false,
        showChangePhoneNumberCompleteSuccessful = false,
    )
}

/** A request ended without an error: loading stops. */
class UnloadWithSuccessful : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) = state.copy(showLoadingSubmitButton = false)
}

/** Back on the code screen: loading stops and the form is shown again. */
class Unload : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) = state.copy(
        showLoadingSubmitButton = false,
        currentScreenState = ScreenState.ENTER_PHONE_NUMBER,
    )
}

/** Switches between the number form and the code entry; a wrong-code message is cleared. */
class UpdateScreenState(val newScreenState: ScreenState) : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) =
        state.copy(currentScreenState = newScreenState, showCodeIsWrong = false)
}

/** Status 429: too many change requests. */
class TooManyRequestsError : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) = state.copy(
        showLoadingSubmitButton = false,
        showChangePhoneNumberTooManyRequestErrorDialog = true,
    )
}

/** Status 1429: the change is time-limited. */
class RequestLimitError : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) = state.copy(
        showLoadingSubmitButton = false,
        showTimeLimitationErrorDialog = true,
    )
}

/** Any other failure while sending the code to the entered number. */
class EnterPhoneNumberError : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) = state.copy(
        showLoadingSubmitButton = false,
        showPhoneNumberError = true,
    )
}

/** Shows the remaining time as m:ss; at 0:00 the timer stops and the code has expired. */
class UpdateTimer(val minutes: Int, val seconds: Int) : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState): EditPhoneNumberUiState {
        val running = minutes > 0 || seconds > 0
        return state.copy(
            timer = "%d:%02d".format(minutes, seconds),
            timerIsRunning = running,
            isResendOtpState = !running,
            showMessageExpire = !running,
        )
    }
}

/** System back on the code screen returns to the number form. */
class BackAction : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) = state.copy(
        currentScreenState = ScreenState.ENTER_PHONE_NUMBER,
        showLoadingSubmitButton = false,
        showCodeIsWrong = false,
    )
}

/** Failures of sending the code: DataLayerError statuses pick the error shown; others are ignored. */
class ResendOtpErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val interactor: EditPhoneNumberInteractor,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is DataLayerError) {
            interactor.checkEnterPhoneNumberError(exception)
        }
    }
}

/**
 * Turns a request's result into state changes: a confirmed code (the repository already stored the
 * new number) shows the success message; a sent code opens the code entry and starts the timer.
 */
fun EditPhoneNumberInteractor.checkResultResponse(
    result: Any?,
    update: ((EditPhoneNumberUiState) -> EditPhoneNumberUiState) -> Unit,
) {
    when (result) {
        null -> Unit
        is VerificationOTPEntity -> update {
            it.copy(showLoadingSubmitButton = false, showCodeIsWrong = false, showChangePhoneNumberCompleteSuccessful = true)
        }
        else -> {
            update(UnloadWithSuccessful())
            update(UpdateScreenState(ScreenState.ENTER_CODE))
            startTimer()
        }
    }
}

/** A local number, by the country's pattern (ValidationKt, PhoneNumberPatterns set by CountryPhoneConfig). */
fun String.isPhoneNumberValid(): Boolean = ValidationKt.isPhoneNumberValid(this)

/** The international form made from a local number, by the country's pattern. */
fun String.isGlobalPhoneNumberValid(): Boolean = ValidationKt.isGlobalPhoneNumberValid(this)

/** Any failure of confirming the code other than 429: the generic error message. */
object GenericErrorState : EditPhoneNumberReducer() {
    override fun invoke(state: EditPhoneNumberUiState) =
        state.copy(showLoadingSubmitButton = false, showErrorMessage = true)
}
