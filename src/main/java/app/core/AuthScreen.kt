package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.common.R

class AuthScreen constructor(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<OtpUiState, LoginEvent>
) : OtpInteractor.OtpView, ComposeViewConstructor {

    /**
     * This class supplies its own Compose view, so the constructor is itself.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        val focusManager = LocalFocusManager.current
        val state by presenterHandler.uiState.collectAsStateWithLifecycle()
        val isKeyboardClosed = isKeyboardClosed()
        val softwareKeyboardController = LocalSoftwareKeyboardController.current

        // Remembered only against presenterHandler, but state is a delegated State, so reading it
        // inside the lambda gives the current value, not the one from first composition.
        val onBackClick: () -> Unit = remember(presenterHandler) {
            {
                // Hide the keyboard before sending the event so it does not stay open over the
                // next step.
                if (!isKeyboardClosed.value) {
                    HideKeyboard(focusManager, softwareKeyboardController)
                }

                // While a code is being entered, back returns to phone number entry; only from the
                // number screen does it leave through navigatorContainer.
                if (state.otpState is OtpState.EnterCode) {
                    sendUserEvent(this, LoginEvent.CHANGE_PHONE_NUMBER)
                } else {
                    sendUserEvent(this.navigatorContainer, LoginEvent.BACK)
                }
            }
        }

        val onTimerFinished: () -> Unit = remember(presenterHandler) {
            { sendUserEvent(this, LoginEvent.TIMER_FINISHED) }
        }

        val onSnackbarDismiss: () -> Unit = remember(presenterHandler) {
            { sendUserEvent(this, LoginEvent.DISMISS_ERROR) }
        }

        val onDeletePhoneNumber: (String) -> Unit = remember(presenterHandler) {
            { sendUserEvent(this, it) }
        }

        val onOptChanged: (String, String) -> Unit = remember(presenterHandler) {
            { code, phoneNumber -> sendUserEvent(this, code, phoneNumber) }
        }

        val onEnterNumberEvent: () -> Unit = remember(presenterHandler) {
            { sendUserEvent(this, LoginEvent.ENTER_NUMBER) }
        }

        val onChangePhoneNumber: () -> Unit = remember(presenterHandler) {
            {
                // Same keyboard handling as back, so changing the number never leaves the keyboard
                // up.
                if (!isKeyboardClosed.value) {
                    HideKeyboard(focusManager, softwareKeyboardController)
                }
                sendUserEvent(this, LoginEvent.CHANGE_PHONE_NUMBER)
            }
        }

        val onPhoneEvent: (OtpScreenEvent) -> Unit = remember(presenterHandler) {
            { sendUserEvent(this, it) }
        }

        BalyTheme {
            // The clickable with no indication and an empty onClick takes taps on empty space, so
            // they do not reach anything beneath, and shows no ripple.
            Column(
                modifier = Modifier
                    .semantics {}
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                // The timer header with its back action stays at the top in both OTP states.
                Box(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.margin_small))
                        .fillMaxWidth()
                ) {
                    OtpTimerView(
                        state = state,
                        onBackClick = onBackClick
                    )
                }

                when (state.otpState) {
                    is OtpState.EnterCode -> {
                        OtpViewEnterPin(
                            state = state,
                            onLoginEvent = onPhoneEvent,
                            onOptChanged = onOptChanged,
                            onChangePhoneNumber = onChangePhoneNumber
                        )
                    }

                    OtpState.Idle -> {
                        EnterNumberScreen(
                            state = state,
                            onEnterNumberEvent = onEnterNumberEvent,
                            onLoginEvent = onPhoneEvent,
                            onTimerFinished = onTimerFinished,
                            onDeletePhoneNumber = onDeletePhoneNumber
                        )
                    }
                }
            }

            state.errorText?.let {
                // Errors show as a snackbar only on the number entry step; in EnterCode, errorText
                // is not displayed here.
                if (state.otpState == OtpState.Idle) {
                    SnackbarInApp(
                        message = it,
                        style = ErrorSnackbarStyle,
                        isDismissible = true,
                        onDismiss = { onSnackbarDismiss() }
                    )
                }
            }
        }
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
