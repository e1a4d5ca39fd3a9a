package app.core

/**
 * Screen state of the OTP login unit (phone number entry, then code entry). Written from its callers:
 * OtpInteractor (through OtpStateReducer and OtpUiActionReducer), AuthScreen and StateReducer4.
 */
data class OtpUiState(
    val enableContinueButton: Boolean = false,
    val phoneNumberIsWrong: Boolean = false,
    val enableLoginButton: Boolean = false,
    val codeIsWrong: Boolean = false,
    val otpRequestCount: Int = 0,
    val fillOTP: String = "",
    val otpTimer: Long? = null,
    val phoneNumber: String? = null,
    val errorText: String? = null,
    val isLoading: Boolean = false,
    val canAutoFill: Boolean = false,
    /** An error dialog to show (API, network or unauthenticated failure of the login call), or null. */
    val dialogError: BaseError? = null,
    val otpState: OtpState = OtpState.Idle,
) {

    /** An icon to load for the code screen; header, when present, is sent with the image request. */
    data class IconUrl(
        val iconUrl: String,
        val header: Pair<String, String>?,
    )

    /** Idle is phone number entry; EnterCode is code entry, with the server's caption and icon. */
    sealed class OtpState {
        object Idle : OtpState()
        data class EnterCode(
            val text: String?,
            val iconUrl: IconUrl?,
        ) : OtpState()
    }
}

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
        val current = if (phoneNumber != null) state.copy(phoneNumber = phoneNumber) else state
        return when (stateAction) {
            null -> current
            StateAction.OTP_CHANGED -> current.copy(fillOTP = number.orEmpty(), codeIsWrong = false)
            StateAction.RESEND_FAILED -> current.copy(
                otpState = OtpUiState.OtpState.Idle, otpTimer = null, enableContinueButton = true,
                isLoading = false, errorText = loginErrorMessage
            )
            StateAction.OTP_CAN_AUTO_FILL, StateAction.OTP_CANNOT_AUTO_FILL -> current.copy(
                otpState = otpState ?: current.otpState,
                canAutoFill = stateAction == StateAction.OTP_CAN_AUTO_FILL,
                otpRequestCount = current.otpRequestCount + 1,
                fillOTP = "", codeIsWrong = false, isLoading = false, errorText = loginErrorMessage
            )
            StateAction.CAN_NOT_LOGIN -> current.copy(
                codeIsWrong = true, enableLoginButton = false, isLoading = false, errorText = loginErrorMessage
            )
            StateAction.REQUEST_AGAIN -> current.copy(
                enableContinueButton = false, enableLoginButton = false, fillOTP = "", codeIsWrong = false,
                isLoading = true, errorText = null
            )
            StateAction.FILLED_PHONE_NUMBER -> current.copy(
                enableContinueButton = true, phoneNumberIsWrong = false, errorText = loginErrorMessage
            )
            StateAction.TYPING_PHONE_NUMBER -> current.copy(
                enableContinueButton = false, phoneNumberIsWrong = false, errorText = loginErrorMessage
            )
            StateAction.ENABLE_CONTINUE_BUTTON -> current.copy(enableContinueButton = true)
            StateAction.NOT_VALID_PHONE_NUMBER -> current.copy(
                enableContinueButton = true, phoneNumberIsWrong = true, isLoading = false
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

class OtpUiActionReducer(private val action: OtpUiAction) : (OtpUiState) -> OtpUiState {
    override fun invoke(state: OtpUiState): OtpUiState = when (action) {
        OtpUiAction.Loading -> state.copy(isLoading = true, enableLoginButton = false, errorText = null)
        OtpUiAction.EnableLoginButton -> state.copy(enableLoginButton = true, codeIsWrong = false)
        OtpUiAction.DisableLoginButton -> state.copy(enableLoginButton = false, isLoading = false)
        // Both go back to phone number entry with the number kept, no timer and an empty code.
        OtpUiAction.ChangeNumber, OtpUiAction.ChangeNumberFromCode -> state.copy(
            enableContinueButton = true, fillOTP = "", codeIsWrong = false, errorText = null, otpTimer = null,
            isLoading = false, otpState = OtpUiState.OtpState.Idle
        )
        is OtpUiAction.EnableContinueButton -> state.copy(
            enableContinueButton = true, isLoading = false, errorText = action.errorMessage
        )
        is OtpUiAction.ShowApiErrorDialog -> state.copy(isLoading = false, dialogError = action.error)
        is OtpUiAction.ShowNetworkErrorDialog -> state.copy(isLoading = false, dialogError = action.error)
        is OtpUiAction.ShowUnauthenticatedErrorDialog -> state.copy(isLoading = false, dialogError = action.error)
    }
}
