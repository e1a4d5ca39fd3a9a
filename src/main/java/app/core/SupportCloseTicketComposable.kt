/*
 * Renders the closed-ticket support screen in Compose by collecting the presenter's UI state and
 * turning close and item clicks into presenter actions. Alongside the screen it draws a full-size
 * navigation container, found by a constant tag, into which the navigator can slide a chat-ticket
 * view from the bottom. It also shows an error snackbar whenever the state holds a non-empty error
 * message. The class returns itself as its own compose view constructor. On attach it sets the
 * status bar colour through an applier fetched from a provider, and detach does nothing.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.support.R

import javax.inject.Provider

class SupportCloseTicketComposable(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<SupportClosedTicketUiState, SupportClosedTicketAction>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>
) : SupportClosedTicketPresenter.PresenterContract, ComposeViewConstructor {

    /**
     * Returns this instance, because the class implements ComposeViewConstructor itself and
     * supplies View.
     */
    override val composeViewConstructor: ComposeViewConstructor get() {
        return this
    }

    @Composable
    override fun View() {
        BalyTheme {
            // Each new state recomposes this block, and collection pauses while the lifecycle is
            // below STARTED.
            val state by presenterHandler.uiState.collectAsStateWithLifecycle()

            // Read here inside composition, because the onShown callback below is a plain lambda
            // and cannot read composition locals itself.
            val keyboardController = LocalSoftwareKeyboardController.current
            SupportCloseTicketScreen(
                uiState = state,
                onCloseButtonClick = { presenterHandler.handleEvent(SupportClosedTicketAction.CloseButtonClicked) },
                onClosedTicketItemClick = { presenterHandler.handleEvent(SupportClosedTicketAction.TicketItemClicked(it)) },
            )

            showChatTicketContainer()
            //region show error snackbar
            showErrorSnackbar(state, hideKeyboard = {
                keyboardController?.hide()
            })
            //endregion
        }
    }

    @Composable
    fun showChatTicketContainer() {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Container(
                navigatorContainer = navigatorContainer,
                containerTag = CHAT_TICKET_CONTAINER,
                modifier = Modifier.fillMaxSize(),
                animateType = AnimateType.SlideInFromBottom,
                alignment = Alignment.Center
            )
        }
    }

    @Composable
    fun showErrorSnackbar(uiState: SupportClosedTicketUiState, hideKeyboard: () -> Unit) = with(uiState) {
        // A null or empty message shows nothing. A blank one such as " " still shows the snackbar,
        // but with the generic error string in place of the message.
        if (!showError.isNullOrEmpty()) {
            SnackbarInApp(
                modifier = { Modifier.padding(dimensionResource(R.dimen.zero_line_height)) },
                message = (showError?.takeIf { it.isNotBlank() } ?: stringResource(R.string.error)),
                snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                contentPadding = dimensionResource(R.dimen.zero_line_height),
                onShown = hideKeyboard,
            )
        }
    }

    override fun onAttach() {
        // get() asks the provider for the applier each time the screen attaches, and the safe call
        // skips the status bar change if it returns null. The palette value is read as a packed
        // Compose colour, then converted to an ARGB int.
        windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.StatusBarColor(Color(GrayPalette.GRAY02.toULong()).toArgb()))
    }

    override fun onDetach() {
    }

    companion object {
        /**
         * The navigator must use this tag to place content in the container drawn by
         * showChatTicketContainer.
         */
        const val CHAT_TICKET_CONTAINER = "CHAT_TICKET_CONTAINER"
    }
}
