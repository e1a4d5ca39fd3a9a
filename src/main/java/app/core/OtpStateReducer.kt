/*
 * Pure reducers for the OTP screen: each is a function from OtpUiState to a new OtpUiState built
 * with copy, so nothing is mutated and any field a branch does not name keeps its old value.
 * OtpStateReducer handles the login flow steps named by StateAction, together with an optional
 * number, state, code and message. OtpUiActionReducer handles UI-level changes such as loading,
 * buttons, the return to number entry, and error dialogs.
 */
package app.core

/** What happened, for [OtpStateReducer]. */
enum class StateAction {
    OTP_CHANGED,
    RESEND_FAILED,
    OTP_CAN_AUTO_FILL,
    OTP_CANNOT_AUTO_FILL,
    CAN_NOT_LOGIN,
    REQUEST_AGAIN,
    FILLED_PHONE_NUMBER,
    TYPING_PHONE_NUMBER,
    ENABLE_CONTINUE_BUTTON,
    NOT_VALID_PHONE_NUMBER,
}

/**
 * Applies one [StateAction] to the OTP state. phoneNumber, when given, is stored whatever the action;
 * number is the code typed so far (OTP_CHANGED); loginErrorMessage becomes errorText for the actions
 * that show a message (null clears it).
 */
class OtpStateReducer(
    private val stateAction: StateAction? = null,
    private val phoneNumber: String? = null,
    private val otpState: OtpUiState.OtpState? = null,
    private val loginErrorMessage: String? = null,
    private val number: String? = null,
) : (OtpUiState) -> OtpUiState {
    override fun invoke(state: OtpUiState): OtpUiState {
        // The phone number is applied before the action, so every branch, including a null action,
        // sees the new number; a null phoneNumber keeps the stored one.
        val current = if (phoneNumber != null) state.copy(phoneNumber = phoneNumber) else state
        return when (stateAction) {
            null -> current
            // A missing code becomes empty, and editing always clears the wrong-code mark, e.g.
            // number "12" gives fillOTP "12" with codeIsWrong false.
            StateAction.OTP_CHANGED -> current.copy(fillOTP = number.orEmpty(), codeIsWrong = false)
            StateAction.RESEND_FAILED -> current.copy(
                otpState = OtpUiState.OtpState.Idle, otpTimer = null, enableContinueButton = true,
                loadingSnappButton = false, errorText = loginErrorMessage
            )
            // The two auto-fill actions differ only in canAutoFill. Each raises otpRequestCount by
            // one (e.g. 2 to 3), clears the code, the wrong mark and loading, and a null otpState
            // keeps the current one.
            StateAction.OTP_CAN_AUTO_FILL, StateAction.OTP_CANNOT_AUTO_FILL -> current.copy(
                otpState = otpState ?: current.otpState,
                canAutoFill = stateAction == StateAction.OTP_CAN_AUTO_FILL,
                otpRequestCount = current.otpRequestCount + 1,
                fillOTP = "", codeIsWrong = false, loadingSnappButton = false, errorText = loginErrorMessage
            )
            // errorText is replaced by loginErrorMessage, so a null message makes the code screen
            // fall back to its generic invalid-code text.
            StateAction.CAN_NOT_LOGIN -> current.copy(
                codeIsWrong = true, enableLoginButton = false, loadingSnappButton = false, errorText = loginErrorMessage
            )
            // REQUEST_AGAIN is the only action here that turns loading on, and it clears errorText
            // whatever message was passed.
            StateAction.REQUEST_AGAIN -> current.copy(
                enableContinueButton = false, enableLoginButton = false, fillOTP = "", codeIsWrong = false,
                loadingSnappButton = true, errorText = null
            )
            StateAction.FILLED_PHONE_NUMBER -> current.copy(
                enableContinueButton = true, phoneNumberIsWrong = false, errorText = loginErrorMessage
            )
            StateAction.TYPING_PHONE_NUMBER -> current.copy(
                enableContinueButton = false, phoneNumberIsWrong = false, errorText = loginErrorMessage
            )
            StateAction.ENABLE_CONTINUE_BUTTON -> current.copy(enableContinueButton = true)
            // The continue button stays enabled while the number is marked wrong, and loading
            // ends.
            StateAction.NOT_VALID_PHONE_NUMBER -> current.copy(
                enableContinueButton = true, phoneNumberIsWrong = true, loadingSnappButton = false
            )
        }
    }
}

/** UI-level changes of the OTP screen, applied by [OtpUiActionReducer]. */
sealed class OtpUiAction {
    object Loading : OtpUiAction()
    object EnableLoginButton : OtpUiAction()
    object DisableLoginButton : OtpUiAction()
    object ChangeNumber : OtpUiAction()
    object ChangeNumberFromCode : OtpUiAction()
    data class EnableContinueButton(val errorMessage: String?) : OtpUiAction()
    data class ShowApiErrorDialog(val error: BaseError.Http.Api) : OtpUiAction()
    data class ShowNetworkErrorDialog(val error: BaseError.Http.Network) : OtpUiAction()
    data class ShowUnauthenticatedErrorDialog(val error: BaseError.Http.Unauthenticated) : OtpUiAction()
}

/**
 * The when is exhaustive over the sealed class, so a new OtpUiAction subtype needs a branch here
 * before the code compiles.
 */
class OtpUiActionReducer(private val action: OtpUiAction) : (OtpUiState) -> OtpUiState {
    override fun invoke(state: OtpUiState): OtpUiState = when (action) {
        // Loading also disables login and clears any message, so the error text from an earlier
        // try disappears.
        OtpUiAction.Loading -> state.copy(loadingSnappButton = true, enableLoginButton = false, errorText = null)
        // Enabling login clears the wrong-code mark but leaves errorText as it is.
        OtpUiAction.EnableLoginButton -> state.copy(enableLoginButton = true, codeIsWrong = false)
        // Disabling login also ends loading.
        OtpUiAction.DisableLoginButton -> state.copy(enableLoginButton = false, loadingSnappButton = false)
        // Both go back to phone number entry with the number kept, no timer and an empty code.
        OtpUiAction.ChangeNumber, OtpUiAction.ChangeNumberFromCode -> state.copy(
            enableContinueButton = true, fillOTP = "", codeIsWrong = false, errorText = null, otpTimer = null,
            loadingSnappButton = false, otpState = OtpUiState.OtpState.Idle
        )
        is OtpUiAction.EnableContinueButton -> state.copy(
            enableContinueButton = true, loadingSnappButton = false, errorText = action.errorMessage
        )
        is OtpUiAction.ShowApiErrorDialog -> state.copy(loadingSnappButton = false, dialogError = action.error)
        is OtpUiAction.ShowNetworkErrorDialog -> state.copy(loadingSnappButton = false, dialogError = action.error)
        is OtpUiAction.ShowUnauthenticatedErrorDialog -> state.copy(loadingSnappButton = false, dialogError = action.error)
    }
}
