/*
 * Renders the desired destination button screen in Compose. It reads state from the presenter
 * handler's UI state flow and sends each user action back as a DesiredDestinationUiState event.
 * The view serves as its own compose constructor, and its attach and detach hooks do nothing.
 * Inside the theme it draws the button and the disabled destination dialog, and it draws an error
 * snackbar only when an error message is set.
 */
package app.core

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class DesiredDestinationScreen(override val navigatorContainer : NavigatorContainer, private val presenterHandler: PresenterHandler<DesiredDestinationButtonUiState, DesiredDestinationUiState>) : DesiredDestinationButtonInteractor.DesiredDestinationButtonView, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    @Composable
    override fun View() {
        // Lifecycle-aware collection stops updates while the lifecycle is below started, so
        // recomposition only follows state while the screen is visible.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered against the presenter handler, so the same lambda instance
        // is reused across recompositions and child composables see stable parameters; a new
        // handler creates new callbacks.
        val onButtonClick: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(DesiredDestinationUiState.DesiredButtonClicked) }
        }
        val onDisabledDesiredDestinationDialogDismiss: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(DesiredDestinationUiState.DisabledDialogDismissClicked) }
        }
        val onDisabledDesiredDestinationDialogConfirm: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(DesiredDestinationUiState.DisabledDialogConfirmClicked) }
        }
        val onErrorMessageSnackbarDismiss: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(DesiredDestinationUiState.ToastShown) }
        }
        BalyTheme{
            DesiredDestinationButtonView(
                modifier = Modifier.wrapContentWidth(),
                desiredButtonState = uiState.buttonState,
                onDesiredButtonClicked = onButtonClick
            )
            // DisabledDesiredDestinationDialog is a Java composable, so the composer is passed by
            // hand.
            DesiredDestinationDialogsKt.DisabledDesiredDestinationDialog(
                uiState.showDisabledCurrentDesiredDestinationDialog,
                onDisabledDesiredDestinationDialogConfirm,
                onDisabledDesiredDestinationDialogDismiss,
                currentComposer,
                0
            )
            // The snackbar is composed only while an error exists, and its onShown sends
            // ToastShown back to the presenter.
            if (uiState.errorMessage != null) {
                SnackbarInApp(
                    message = uiState.errorMessage!!,
                    snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                    withDismissAction = true,
                    onShown = onErrorMessageSnackbarDismiss
                )
            }
        }
    }

}
