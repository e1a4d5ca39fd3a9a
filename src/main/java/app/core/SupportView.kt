/*
 * Renders the support screen in Compose and sends the user's actions back to the presenter as
 * SupportEvent values. View collects SupportUiState from presenterHandler and shows either a
 * loading shimmer or SupportScreen, with every click routed through one remembered sender to
 * presenterHandler.handleEvent. Inside the same Box it then stacks eight full-size navigation
 * containers over the content, and adds an error snackbar when the state asks for one. The
 * presenter handler is the only source of state and the only receiver of events.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.support.R
import javax.inject.Provider

/**
 * The window preferences provider is handed to SetStatusBarColor as it is; this class never
 * resolves it itself.
 */
class SupportView(
    override val navigatorContainer: NavigatorContainer,
    @JvmField internal val presenterHandler: PresenterHandler<SupportUiState, SupportEvent>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : SupportInteractor.SupportView, ComposeViewConstructor {

    /**
     * Ten item-type ids numbered 0 through 9; each value has to stay distinct from the others.
     */
    companion object {
        const val TYPE_BANNER = 0
        const val TYPE_ACTIVE_TICKETS = 1
        const val TYPE_RIDE_HISTORY = 2
        const val TYPE_SEARCH_FIELD = 3
        const val TYPE_FAQ_TITLE = 4
        const val TYPE_FAQ_ITEM = 5
        const val TYPE_CATEGORY_TITLE = 6
        const val TYPE_CATEGORY_ITEM = 7
        const val TYPE_CLOSED_TICKETS = 8
        const val TYPE_CALL_SUPPORT = 9

        /**
         * Each tag is passed to exactly one Container below; every value equals its constant's
         * name, so a copied value would give two containers the same tag.
         */
        const val SUPPORT_SEARCH_CATEGORY_LIST_CONTAINER = "SUPPORT_SEARCH_CATEGORY_LIST_CONTAINER"
        const val SUPPORT_RIDE_HISTORY_CONTAINER = "SUPPORT_RIDE_HISTORY_CONTAINER"
        const val SUPPORT_CLOSE_TICKET_CONTAINER = "SUPPORT_CLOSE_TICKET_CONTAINER"
        const val SUPPORT_SUB_CATEGORY_CONTAINER = "SUPPORT_SUB_CATEGORY_CONTAINER"
        const val SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER = "SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER"
        const val SUPPORT_MESSAGE_CONTAINER = "SUPPORT_MESSAGE_CONTAINER"
        const val SUPPORT_ACTIVE_TICKET_CONTAINER = "SUPPORT_ACTIVE_TICKET_CONTAINER"
        const val SUPPORT_RIDE_DETAIL_CONTAINER = "SUPPORT_RIDE_DETAIL_CONTAINER"
    }

    @Composable
    override fun View() {
        // Runs before BalyTheme, on every composition of View.
        SetStatusBarColor(windowPreferencesApplier = windowPreferencesApplier)
        BalyTheme(enableBottomNavBarModifications = false) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.extraColors.background)
            ) {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, and a new state value recomposes everything below this line.
                val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
                // Worked out again from the current uiState on each recomposition and passed to
                // SupportScreen as listItems.
                val listSize = handleListSize(uiState)

                // One sender, remembered per presenter handler instance, so the screen is not
                // handed new lambda references on every uiState recomposition.
                val onEvent: (SupportEvent) -> Unit = remember(presenterHandler) {
                    { presenterHandler.handleEvent(it) }
                }

                // The shimmer shows only while both faqs and categories are null or empty.
                if (uiState.faqs.isNullOrEmpty() && uiState.categories.isNullOrEmpty()) {
                    SupportShimmer()
                } else {
                    // One non-empty list is enough to reach this branch; for example, empty faqs
                    // with one category still shows the full screen rather than the shimmer. The
                    // banner got-it callback forwards only the first component of its argument.
                    SupportScreen(
                        uiState = uiState,
                        listItems = listSize,
                        onBannerClicked = { onEvent(SupportEvent.OnBannerClicked(it)) },
                        onBannerGotItClick = { onEvent(SupportEvent.OnBannerGotItClicked(it.first)) },
                        onActiveTicketsClicked = { onEvent(SupportEvent.ActiveTicketsClicked) },
                        onRideItemClicked = { onEvent(SupportEvent.OnRideHistoryItemClicked(it)) },
                        rideHistoryLastItemClicked = { onEvent(SupportEvent.RideHistoryLastItemClicked) },
                        faqItemClick = { onEvent(SupportEvent.OnFaqItemClicked(it)) },
                        categoryItemClick = { onEvent(SupportEvent.OnSupportCategoryItemClicked(it)) },
                        searchFieldClick = { onEvent(SupportEvent.SearchFieldClicked) },
                        closedTicketClicked = { onEvent(SupportEvent.ClosedTicketsClicked) },
                        callSupportClicked = { onEvent(SupportEvent.CallSupportClicked) },
                        closeButtonClicked = { onEvent(SupportEvent.Closed) }
                    )
                }

                // The containers come after the content and Box draws its children in order, so
                // each one sits above SupportScreen and above the containers declared before it;
                // all of them fill the screen and slide in from the bottom.
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_RIDE_HISTORY_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_SEARCH_CATEGORY_LIST_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_CLOSE_TICKET_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_SUB_CATEGORY_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_MESSAGE_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_ACTIVE_TICKET_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_RIDE_DETAIL_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )

                // The snackbar stays in the composition for as long as showErrorMessage is true,
                // and its onShown callback reports Dismissed to the presenter.
                if (uiState.showErrorMessage) {
                    SnackbarInApp(
                        message = stringResource(id = R.string.error),
                        snackbarStyle = SnackbarStyles.ErrorSnackbarStyle, onShown = { onEvent(SupportEvent.Dismissed) })
                }
            }
        }

    }

    /**
     * Attach and detach need no work here, since state collection follows the Compose lifecycle.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    /**
     * The class implements ComposeViewConstructor itself, so it returns itself as its constructor.
     */
    override val composeViewConstructor: ComposeViewConstructor get() {
        return this
    }
}
