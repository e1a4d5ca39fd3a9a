/*
 * Hosts the support ticket submission screen in Compose. It collects the presenter's UI state,
 * draws the form, the snackbars and a close-confirmation dialog from that state, and sends each
 * user action to the presenter as an EditVehicleInfoViewEvent. The presenter owns all of the
 * state: this host only reads it and forwards events, and it also acts as its own
 * ComposeViewConstructor.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.support.R
import javax.inject.Provider

public class SubmitTicketScreenHost(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<SupportSubmitTicketUiState, EditVehicleInfoViewEvent>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>
) : SupportSubmitTicketInteractor.SupportSubmitTicketView, ComposeViewConstructor {

    @Composable
    override fun View() {
        SetStatusBarColor(windowPreferencesApplier)
        BalyTheme {
            Surface {
                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
                    // Collection pauses while the lifecycle is below STARTED, so uiState.value
                    // holds the last emitted state while the screen is in the background.
                    val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
                    val keyboardController = LocalSoftwareKeyboardController.current
                    // This lambda is remembered without a key, so the first one is kept for the
                    // life of this composition even if presenterHandler changes.
                    val textChangeListener: (String) -> Unit =
                        remember { { text -> presenterHandler.handleEvent(EditVehicleInfoViewEvent.OnDescriptionChange(text)) } }
                    // The callbacks keyed on presenterHandler keep a single instance across
                    // recompositions and are rebuilt only when a different presenter is passed in.
                    val onBack: () -> Unit =
                        remember(presenterHandler) { { presenterHandler.handleEvent(EditVehicleInfoViewEvent.OnBackClick) } }
                    // The description is read from the presenter's current state at the moment of
                    // the tap, not from the composed snapshot, so the remembered lambda still
                    // sends the latest text.
                    val onSubmitTap: () -> Unit =
                        remember(presenterHandler) { { presenterHandler.handleEvent(EditVehicleInfoViewEvent.OnSendButtonClick(presenterHandler.uiState.value.description)) } }
                    val onCloseDialogClick: () -> Unit = remember(presenterHandler) {
                        { presenterHandler.handleEvent(EditVehicleInfoViewEvent.OnDismissClick) }
                    }
                    val onCleanErrorToast =
                        remember(presenterHandler) { { presenterHandler.handleEvent(EditVehicleInfoViewEvent.OnRetryClick) } }
                    val onCleanSuccessToast: () -> Unit =
                        remember(presenterHandler) { { presenterHandler.handleEvent(EditVehicleInfoViewEvent.OnRetryClick) } }

                    SupportSubmitTicketScreen(
                        uiState = uiState.value,
                        onBackPressed = onBack,
                        onSendButtonClick = onSubmitTap,
                        onDescriptionChange = textChangeListener
                    )
                    // The snackbars receive the success callback, which sends OnRetryClick to the
                    // presenter.
                    ShowTicketSnackbars(uiState.value, onCleanSuccessToast)

                    val dialogTitle = stringResource(R.string.submit_ticket_close_dialog_title)
                    val dialogDescription = stringResource(R.string.submit_ticket_close_dialog_description)
                    val negativeButtonText = stringResource(R.string.submit_ticket_close_dialog_negative_button)
                    val positiveButtonText = stringResource(R.string.submit_ticket_close_dialog_positive_button)
                    val showDialog = uiState.value.showCloseConfirmDialog
                    val onNegativeClick = { onCloseDialogClick() }
                    val onPositiveClick = { onSubmitTap() }
                    val onDismissRequest = { onCloseDialogClick() }
                    // The dialog is shown while showCloseConfirmDialog is true. The negative
                    // action and a swipe dismiss both send OnDismissClick, the close-icon action
                    // submits the ticket, and a tap outside the dialog does not close it.
                    BalyModalDialog(
                        title = dialogTitle,
                        message = dialogDescription,
                        negativeButtonText = negativeButtonText,
                        onDismiss = onNegativeClick,
                        positiveButtonText = positiveButtonText,
                        onIconClose = onPositiveClick,
                        onSwipeDismiss = onDismissRequest,
                        visible = showDialog,
                        clickOutsideEnabled = false
                    ) {
                        SpacerHeight(dimensionResource(id = R.dimen.padding_standard))
                        // Hide the keyboard while the dialog content is shown
                        keyboardController?.hide()
                    }
                }
            }
        }
    }

    /**
     * The host returns itself here because it implements ComposeViewConstructor directly.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {}

    override fun onDetach() {}
}
