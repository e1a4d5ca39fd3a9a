/*
 * Builds the support ticket list screen in Compose. It collects the presenter's UI state with
 * lifecycle awareness and lists active tickets under a collapsing toolbar, with a closed-ticket
 * entry beneath them. Each click becomes a TicketItemEvent sent back through the same presenter
 * handler. Two full-size navigator containers follow the content to host chat and close-ticket
 * screens that slide in from the bottom. The class also serves as its own ComposeViewConstructor.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.support.R
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ExperimentalToolbarApi
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import javax.inject.Provider

/**
 * The presenter handler both supplies the UI state and receives every event; the applier comes
 * through a Provider and is handed to SetStatusBarColor as is.
 */
class SupportTicketingScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<SupportActiveTicketUiState, TicketItemEvent>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>
) : SupportActiveTicketInteractor.SupportActiveTicketView, ComposeViewConstructor {

    @OptIn(ExperimentalToolbarApi::class)
    @Composable
    override fun View() {
        SetStatusBarColor(windowPreferencesApplier)
        BalyTheme(darkTheme = false) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.background)
            ) {
                // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                // STARTED, so the screen keeps the last value it saw until it becomes visible
                // again.
                val state by presenterHandler.uiState.collectAsStateWithLifecycle()
                val toolbarState = rememberCollapsingToolbarScaffoldState()
                // Each callback is remembered with presenterHandler as the key, so the same lambda
                // is reused across recompositions and is rebuilt only if a different handler
                // instance arrives.
                val collapsedCallback = remember(presenterHandler) {
                    { presenterHandler.handleEvent(TicketItemEvent.OnBackClicked) }
                }
                val closedTicketCallback = remember(presenterHandler) {
                    { presenterHandler.handleEvent(TicketItemEvent.OnCloseClicked) }
                }
                val itemEventDispatcher = remember(presenterHandler) { { event: TicketItemEvent -> presenterHandler.handleEvent(event) } }
                // Sends OnRetryClicked, and it is the callback that showTicketMessages receives as
                // onReportClicked.
                val ticketDetailCallback = remember(presenterHandler) {
                    { presenterHandler.handleEvent(TicketItemEvent.OnRetryClicked) }
                }
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    // weight(1f) gives the scaffold whatever height is left after
                    // SupportClosedTicket is measured, which keeps the closed-ticket entry at the
                    // bottom of the column. The body drops null tickets with filterNotNull but
                    // passes a null list through unchanged.
                    CollapsingToolbarScaffold(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        state = toolbarState,
                        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                        toolbarModifier = Modifier.collapsingToolbarShadow(scaffoldState = toolbarState),
                        toolbar = {
                            CollapsingAppbar(
                                title = stringResource(id = R.string.active_requests),
                                state = toolbarState,
                                navigationIconClick = collapsedCallback
                            )
                        },
                        body = {
                            SupportActiveTicketScreen(
                                onActiveTicketItemClicked = { itemEventDispatcher(TicketItemEvent.OnActiveTicketItemClicked(it)) },
                                list = state.ticketsList?.filterNotNull(),
                            )
                        },
                    )
                    SupportClosedTicket(closedTicketClicked = closedTicketCallback)
                }
                // Placed after the column inside the Box, so it is drawn above the list and gets
                // the whole collected state.
                showTicketMessages(
                    state = state,
                    onReportClicked = ticketDetailCallback
                )
            }
            // Both containers fill the screen and use the same slide-in animation; the companion
            // keys choose which navigator slot each one shows.
            Container(
                navigatorContainer,
                SUPPORT_TICKETING_CHAT_CONTAINER,
                modifier = Modifier.fillMaxSize(),
                animateType = AnimateType.SlideInFromBottom,
                alignment = Alignment.Center
            )
            Container(
                navigatorContainer,
                SUPPORT_CLOSE_TICKET_CONTAINER,
                modifier = Modifier.fillMaxSize(),
                animateType = AnimateType.SlideInFromBottom,
                alignment = Alignment.Center
            )
        }
    }

    /**
     * No attach or detach work is done here, because state collection follows the Compose
     * lifecycle instead.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    /**
     * Returns this instance, so the view and its view constructor are one object.
     */
    override val composeViewConstructor: ComposeViewConstructor get() {
        return this
    }

    companion object {
        /**
         * The value of each key is the same as its constant name.
         */
        const val SUPPORT_TICKETING_CHAT_CONTAINER: String = "SUPPORT_TICKETING_CHAT_CONTAINER"
        const val SUPPORT_CLOSE_TICKET_CONTAINER: String = "SUPPORT_CLOSE_TICKET_CONTAINER"
    }
}
