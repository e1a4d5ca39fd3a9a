/*
 * Renders the shift screen's modal dialog, a navigation container and an in-app snackbar from one
 * UI state flow. View collects presenterHandler.uiState and gets the dialog title and button texts
 * from the state's statusCode through getDialogTitleAndButtonText. It turns taps and swipes into
 * ShiftCoreUiEvent values sent back through presenterHandler.handleEvent. Apart from the
 * remembered last dialog message, every value it shows comes from that state.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.shift.R
import cab.snapp.driver.common.R as CommonR

class ShiftCorePresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<ShiftCoreUiState, ShiftCoreUiEvent>
) : ShiftCoreInteractor.View2, ComposeViewConstructor {
    /**
     * Returns the presenter itself, since it implements ComposeViewConstructor and supplies View.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this

    @Composable
    override fun View() {
        // Collected with lifecycle awareness, so the flow is gathered only while the lifecycle is
        // at least STARTED, and each read of state.value below recomposes when the state changes.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Each callback is remembered against presenterHandler, so the same lambda instance
        // survives recomposition and is rebuilt only if the handler changes.
        val onModalDismissClicked: () -> Unit =
            remember(presenterHandler) { { presenterHandler.handleEvent(ShiftCoreUiEvent.OnModalDismissClicked) } }
        val onModalPositiveButtonClicked: () -> Unit =
            remember(presenterHandler) { { presenterHandler.handleEvent(ShiftCoreUiEvent.OnModalPositiveButtonClicked) } }
        val onSnackBarActionClicked: () -> Unit =
            remember(presenterHandler) { { presenterHandler.handleEvent(ShiftCoreUiEvent.OnSnackBarActionClicked) } }
        // Last non-null modal dialog message
        val messageSave = remember { mutableStateOf<String?>(null) }
        // The effect is keyed on the message, so it reruns only when the message changes. A null
        // message leaves messageSave as it was, so the dialog keeps the previous text instead of
        // going blank. Because the copy happens in an effect, a new message reaches the dialog one
        // recomposition after it appears in state.
        LaunchedEffect(state.value.modalDialog.message) {
            if (state.value.modalDialog.message != null) messageSave.value =
                state.value.modalDialog.message
        }
        BalyTheme {
            val statusCode = state.value.statusCode
            val dialogStateInfo = getDialogTitleAndButtonText(statusCode)
            // The close icon sends the positive-button event, while the dismiss action and a swipe
            // both send the dismiss event. No branch of getDialogTitleAndButtonText sets
            // negativeButtonText, so it is always DialogParams' default.
            BalyModalDialog(
                title = dialogStateInfo.title,
                message = messageSave.value,
                positiveButtonText = dialogStateInfo.positiveButtonText,
                onIconClose = onModalPositiveButtonClicked,
                icon = painterResource(CommonR.drawable.ic_close_biker),
                negativeButtonText = dialogStateInfo.negativeButtonText,
                onDismiss = onModalDismissClicked,
                onSwipeDismiss = onModalDismissClicked,
                visible = state.value.modalDialog.visibility,
                dismissible = state.value.modalDialog.cancelable,
                positiveLoading = state.value.modalDialog.positiveButtonLoading
            ) {}

            Container(
                navigatorContainer = navigatorContainer,
                containerTag = SHIFT_CONTAINER,
                modifier = Modifier.fillMaxSize(),
                animateType = AnimateType.SlideInFromBottom
            )

            //SnackBar
            SnackbarInApp(
                message = state.value.snackBar.message ?: "",
                snackbarStyle = state.value.snackBar.type,
                isVisible = state.value.snackBar.visibility,
                textStyle = TextStyle(color = Color.White),
                onActionClick = onSnackBarActionClicked
            )
        }
    }

    /**
     * Maps statusCode to string resources. A null or unlisted code falls to the
     * something_went_wrong title with an understood button. For example, 1072 picks reserve_shifts
     * for both title and button.
     */
    @Composable private fun getDialogTitleAndButtonText(statusCode: Int?): DialogParams  {
        return when (statusCode) {
            1083,10083 -> {
                DialogParams(
                    title = stringResource(R.string.shift_should_be_started_title),
                    positiveButtonText = stringResource(R.string.shift_should_be_started_button)
                )
            }

            1072,1077 -> {
                DialogParams(
                    title = stringResource(R.string.reserve_shifts),
                    positiveButtonText = stringResource(R.string.reserve_shifts)
                )
            }

            10078 -> {
                DialogParams(
                    title = stringResource(R.string.shift_has_finished_title),
                    positiveButtonText = stringResource(R.string.shift_has_finished_button)
                )
            }

            29001 -> {
                DialogParams(
                    title = stringResource(R.string.shift_important_message),
                    positiveButtonText = stringResource(R.string.understood)

                )
            }

            else -> DialogParams(
                title = stringResource(R.string.something_went_wrong),
                positiveButtonText = stringResource(R.string.understood)
            )
        }
    }

    override fun onAttach() {}

    override fun onDetach() {}

    companion object {
        /**
         * The tag given to the Container in View.
         */
        const val SHIFT_CONTAINER = "SHIFT_CONTAINER"
    }
}
