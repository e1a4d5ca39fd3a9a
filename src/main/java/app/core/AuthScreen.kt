/*
 * Renders the phone-login and one-time-code screen and turns every user action into a LoginEvent
 * sent to presenterHandler. View collects presenterHandler.uiState with lifecycle awareness, so
 * each new state recomposes the screen. The screen shows the timer header first, then either the
 * number-entry form (OtpState.Idle) or the code-entry form (OtpState.EnterCode). The presenter is
 * the only place state changes; the screen just reads state and forwards events.
 */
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
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import app.core.OtpUiState.OtpState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.common.R
import app.core.SnackbarStyles.ErrorSnackbarStyle

class AuthScreen constructor(
    override val navigatorContainer: NavigatorContainer,
    @JvmField internal val presenterHandler: PresenterHandler<OtpUiState, LoginEvent>
) : OtpInteractor.OtpView, ComposeViewConstructor {

    /**
     * The screen builds its own Compose view, so it returns itself.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        val focusManager = LocalFocusManager.current
        val state by presenterHandler.uiState.collectAsStateWithLifecycle()
        // Read through .value inside the click lambdas, so the keyboard check happens at click
        // time rather than at composition.
        val isKeyboardClosed = isKeyboardClosed()
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        // Keyed only on presenterHandler, so the lambda is built once per presenter. It still sees
        // the latest state, because reading the delegated state calls getValue on each click.
        val onBackClick: () -> Unit = remember(presenterHandler) {
            {
                // Hides the keyboard before the screen changes, so it does not stay over the next
                // step.
                if (!isKeyboardClosed.value) {
                    HideKeyboard(focusManager, softwareKeyboardController)
                }

                // On the code step, back returns to number entry through the same event as the
                // change-number link instead of leaving the screen.
                if (state.otpState is OtpState.EnterCode) {
                    presenterHandler.handleEvent(LoginEvent.ChangeNumberClick)
                } else {
                    // Leaves through the router's back handling (OtpInteractor.onBackPressed).
                    backDispatcher?.onBackPressed()
                }
            }
        }

        // An empty string clears the number by refilling the field with nothing.
        val onDeletePhoneNumber: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(LoginEvent.FillPhoneNumber("")) }
        }

        // The callback gets (code, phoneNumber), but FillOTP takes them the other way round, so
        // they are swapped here.
        val onOptChanged: (String, String) -> Unit = remember(presenterHandler) {
            { code, phoneNumber -> presenterHandler.handleEvent(LoginEvent.FillOTP(phoneNumber, code)) }
        }

        // Only the phone number from AuthState goes to the presenter.
        val onEnterNumberEvent: (AuthState) -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(LoginEvent.ContinueClick(it.phoneNumber)) }
        }

        val onChangePhoneNumber: () -> Unit = remember(presenterHandler) {
            {
                if (!isKeyboardClosed.value) {
                    HideKeyboard(focusManager, softwareKeyboardController)
                }
                presenterHandler.handleEvent(LoginEvent.ChangeNumberClick)
            }
        }

        val onPhoneEvent: (LoginEvent) -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(it) }
        }

        BalyTheme {
            // The clickable with no indication and an empty onClick takes taps on empty areas
            // without showing a ripple.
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

                // EnterCode is matched by type and Idle by equality; these two branches are the
                // only forms this screen draws.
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
                            clearPhoneNumberClick = onDeletePhoneNumber,
                            continueClick = onEnterNumberEvent,
                            onFocusChangedEnterNumber = { onPhoneEvent(LoginEvent.FocusChangePhoneNumber) },
                            onValueChangedEnterNumber = { onPhoneEvent(LoginEvent.FillPhoneNumber(it)) }
                        )
                    }
                }
            }

            // Errors show as a dismissible snackbar only on the number step. On the code step,
            // this code ignores errorText.
            state.errorText?.let {
                if (state.otpState == OtpState.Idle) {
                    SnackbarInApp(
                        message = it,
                        snackbarStyle = ErrorSnackbarStyle,
                        withDismissAction = true
                    )
                }
            }
        }
    }

    /**
     * Both lifecycle hooks do nothing, because all state arrives through presenterHandler in View.
     */
    override fun onAttach() {}

    override fun onDetach() {}
}
