package app.core

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class DesiredDestinationScreen(override val navigatorContainer : NavigatorContainer, private val presenterHandler: PresenterHandler<DesiredDestinationButtonUiState, DesiredDestinationUiState>) : DesiredDestinationView, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    @Composable
    override fun View() {
        // Collection pauses while the lifecycle is below STARTED and resumes when it returns.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered keyed on presenterHandler, so recompositions reuse the same
        // instance and it is rebuilt only when the handler changes. The integer argument is what
        // distinguishes the four callbacks.
        val onButtonClick = remember(presenterHandler) {
            DesiredDestinationCallback(this, 0)
        }
        val onDisabledDesiredDestinationDialogDismiss = remember(presenterHandler) {
            DesiredDestinationCallback(this, 1)
        }
        val onDisabledDesiredDestinationDialogConfirm = remember(presenterHandler) {
            DesiredDestinationCallback(this, 2)
        }
        val onErrorMessageSnackbarDismiss = remember(presenterHandler) {
            DesiredDestinationCallback(this, 3)
        }
        BalyTheme{
            DesiredDestinationButtonView(
                modifier = Modifier.wrapContentWidth(),
                uiState = uiState.buttonState,
                onButtonClick = onButtonClick
            )
            DisabledDesiredDestinationDialog(
                shouldShowDialog = uiState.showDisabledCurrentDesiredDestinationDialog,
                onDismissClick = onDisabledDesiredDestinationDialogDismiss,
                onConfirmRemoveDesiredDestinationClick = onDisabledDesiredDestinationDialogConfirm
            )
            // The snackbar is composed only while errorMessage is non-null, and the !! below
            // relies on this check.
            if (uiState.errorMessage != null) {
                SnackbarInApp(
                    text = uiState.errorMessage!!,
                    snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                    hasCloseIcon = true,
                    onDismiss = onErrorMessageSnackbarDismiss
                )
            }
        }
    }

}
