/*
 * Compose view for the call type picker. View() collects the presenter's state with lifecycle
 * awareness and maps each click to one CallTypePickerUiEvent sent through handleEvent. The
 * permission dialog wins over the picker, and when neither flag is set nothing is drawn inside the
 * theme.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * View of the call type picker: the picker dialog while showCallPicker is set, and, once an in-app
 * call lacks permissions, a dialog that asks for them.
 */
class CallTypePickerScreenView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<CallTypePickerState, CallTypePickerUiEvent>,
) : CallTypePickerInteractor.CallTypePickerView, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered with presenterHandler as the key. Recompositions therefore
        // reuse the same lambda instances, and only a different handler produces new ones.
        val onClose = remember(presenterHandler) { { presenterHandler.handleEvent(CallTypePickerUiEvent.CLOSE) } }
        val onInAppCall = remember(presenterHandler) { { presenterHandler.handleEvent(CallTypePickerUiEvent.IN_APP_CALL) } }
        val onInLineCall = remember(presenterHandler) { { presenterHandler.handleEvent(CallTypePickerUiEvent.IN_LINE_CALL) } }
        val onRequestPermission = remember(presenterHandler) { { presenterHandler.handleEvent(CallTypePickerUiEvent.REQUEST_PERMISSION) } }
        BalyTheme {
            // Checked first, so while a permission request is showing the picker body stays hidden
            // even if showCallPicker is still true.
            if (uiState.showPermissionRequest) {
                // The positive button (onDismiss) asks for the permissions; the close icon leaves.
                BalyModalDialog(
                    title = androidx.compose.ui.res.stringResource(cab.snapp.call.R.string.internet_call),
                    showCloseIcon = true,
                    positiveButtonText = androidx.compose.ui.res.stringResource(cab.snapp.call.R.string.dashboard_grant),
                    onDismiss = onRequestPermission,
                    onIconClose = onClose,
                )
            } else if (uiState.showCallPicker) {
                CallTypePickerBody(onCloseClick = onClose, onInAppCallClick = onInAppCall, onInLineCallClick = onInLineCall)
            }
        }
    }

    /**
     * Attach and detach do nothing here; state collection follows the composition's lifecycle
     * through collectAsStateWithLifecycle.
     */
    override fun onAttach() {}

    override fun onDetach() {}
}
