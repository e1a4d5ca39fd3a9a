/*
 * Renders the edit-phone-number screen in Compose from the state that `presenterHandler` exposes.
 * `View` collects that state and remembers one callback per user action, each forwarding to a
 * `handle*` function together with this screen. It then lays out a collapsing-toolbar scaffold:
 * the toolbar holds the title and a back button, and the body draws the main screen, error dialogs
 * and snackbars from the same state value. `onAttach` and `onDetach` do no work.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.profile.R
import cab.snapp.driver.profile.units.phonenumber.arc.ScreenState
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

class EditPhoneNumberScreen2(
    override val navigatorContainer: NavigatorContainer,
    editPhoneNumberInteractor: EditPhoneNumberInteractor,
    val presenterHandler: PresenterHandler<EditPhoneNumberUiState, PhoneNumberEvent>,
) : EditPhoneNumberInteractor.EditPhoneNumberView, ComposeViewConstructor {

    /**
     * The class serves as its own compose view constructor by returning itself.
     */
    override val composeViewConstructor: ComposeViewConstructor = this

    @Composable
    override fun View() {
        // Collection follows the lifecycle, so the state only updates while the owner is at least
        // started.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        val state = rememberCollapsingToolbarScaffoldState()
        // Keying `remember` on `presenterHandler` keeps the same lambda instances across
        // recompositions, so the children receive stable callbacks.
        val onBackAction = remember(presenterHandler) { { handleBackAction(this) } }
        val onPhoneNumberChanged = remember(presenterHandler) {
            { phoneNumber: String -> handlePhoneNumberChanged(this, phoneNumber) }
        }
        val onErrorDialogDismissed = remember(presenterHandler) { { handleErrorDialogDismissed(this) } }
        val onSnackbarDismissed = remember(presenterHandler) { { handleSnackbarDismissed(this) } }
        // `uiState.value` is read when the lambda runs, not when it is remembered, so a submit
        // uses the state at click time.
        val onSubmitAction = remember(presenterHandler) { { handleSubmitAction(this, uiState.value) } }
        val onOtpCodeChanged = remember(presenterHandler) {
            { otpCode: String -> handleOtpCodeChanged(this, otpCode) }
        }
        val onResendPressed = remember(presenterHandler) { { handleResendPressed(this) } }
        val onScreenStateChanged = remember(presenterHandler) {
            { screenState: ScreenState -> handleScreenStateChanged(this, screenState) }
        }
        val onToolbarBackClick = remember(presenterHandler) { { handleToolbarBackAction(this) } }
        CollapsingToolbarScaffold(
            modifier = Modifier.background(color = MaterialTheme.colors.background),
            state = state,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbarModifier = Modifier.collapsingToolbarShadow(state),
            toolbar = {
                val title = stringResource(id = R.string.edit_user_information_edit_personal_info_edit_phone_number)
                CollapsingAppbar(
                    title = title,
                    state = state,
                    navigationIconClick = onToolbarBackClick,
                    backgroundColor = AppTheme.extraColors.collapsingToolbar,
                )
            },
            body = {
                Box(modifier = Modifier.fillMaxSize().background(AppTheme.extraColors.backgroundInverse)) {
                    // The value is read once, so the screen, dialogs and snackbars all draw from
                    // one snapshot.
                    val uiStateValue = uiState.value
                    // onSubmitAction serves two of the screen's callbacks
                    showEditPhoneNumberScreen(
                        uiStateValue,
                        onPhoneNumberChanged,
                        onBackAction,
                        onSubmitAction,
                        onOtpCodeChanged,
                        onSubmitAction,
                        onResendPressed,
                        onScreenStateChanged,
                    )
                    // Inside a `Box`, later children draw over earlier ones, so dialogs and
                    // snackbars sit on top of the screen.
                    showErrorDialogs(uiStateValue, onErrorDialogDismissed)
                    showSnackbars(uiStateValue, onSnackbarDismissed)
                }
            }
        )
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
