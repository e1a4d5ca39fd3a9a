package app.core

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
 * Support screen: a shimmer or the support list, with navigation containers and an error snackbar
 * layered above it in one full-size Box.
 */
class SupportView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<SupportUiState, SupportAction>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : SupportInteractor.SupportView, ComposeViewConstructor {

    /**
     * Values 0 to 9 must stay distinct, since each names a separate row type.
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
         * Each key is passed to exactly one Container below. Renaming a value changes the key that
         * container registers under in the navigator container.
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
        SetStatusBarColor(windowPreferencesApplier = windowPreferencesApplier)
        BalyTheme(enableBottomNavBarModifications = false) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Colors.extraColors.background)
            ) {
                // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                // STARTED and resumes with the latest state.
                val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
                val listSize = handleListSize(uiState)

                // All handlers are remembered per presenter handler instance.
                val onActiveTicketsClickHandler: (Int) -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.ActiveTicketsClick(it)) }
                }
                // Keying on presenterHandler keeps the same lambda instance across uiState
                // recompositions, so children that take these handlers are not handed new
                // references each time.
                val onRideHistoryClickHandler: (Int) -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.RideHistoryClick(it)) }
                }
                val onTicketClosedClickHandler: (Int) -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.TicketClosedClick(it)) }
                }
                val onFaqClickHandler: (Int) -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.FaqClick(it)) }
                }
                val onSearchBarClickHandler: () -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.SearchBarClick) }
                }
                val onTopBannerLinkShown: () -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.TopBannerLinkShown) }
                }
                val onTopBannerShown: () -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.TopBannerShown) }
                }
                val onTopBannerDismissClick: () -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.TopBannerDismissClick) }
                }
                val onTopBannerLinkClick: () -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.TopBannerLinkClick) }
                }
                // Only the error snackbar below uses this, and only when it reports that it has
                // become hidden.
                val onErrorMessageDismiss: () -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.VisibilityChange(false)) }
                }
                val onCategoryClickHandler: (Int) -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.CategoryClick(it, listSize)) }
                }
                val onMessageBarClickHandler: () -> Unit = remember(presenterHandler) {
                    { presenterHandler.sendAction(SupportAction.MessageBarClick) }
                }

                // The shimmer shows only while both faqs and categories are null or empty. If
                // either has content, the same SupportScreen is rendered, so any change to its
                // arguments must be made in both calls.
                if (uiState.faqs.isNullOrEmpty()) {
                    if (uiState.categories.isNullOrEmpty()) {
                        SupportShimmer()
                    } else {
                        SupportScreen(
                            uiState = uiState,
                            listSize = listSize,
                            onActiveTicketsClickHandler = onActiveTicketsClickHandler,
                            onCategoryClickHandler = onCategoryClickHandler,
                            onMessageBarClickHandler = onMessageBarClickHandler,
                            onRideHistoryClickHandler = onRideHistoryClickHandler,
                            onSearchBarClickHandler = onSearchBarClickHandler,
                            onTicketClosedClickHandler = onTicketClosedClickHandler,
                            onFaqClickHandler = onFaqClickHandler,
                            onTopBannerDismissClick = onTopBannerDismissClick,
                            onTopBannerLinkClick = onTopBannerLinkClick,
                            onTopBannerLinkShown = onTopBannerLinkShown,
                            onTopBannerShown = onTopBannerShown
                        )
                    }
                } else {
                    SupportScreen(
                        uiState = uiState,
                        listSize = listSize,
                        onActiveTicketsClickHandler = onActiveTicketsClickHandler,
                        onCategoryClickHandler = onCategoryClickHandler,
                        onMessageBarClickHandler = onMessageBarClickHandler,
                        onRideHistoryClickHandler = onRideHistoryClickHandler,
                        onSearchBarClickHandler = onSearchBarClickHandler,
                        onTicketClosedClickHandler = onTicketClosedClickHandler,
                        onFaqClickHandler = onFaqClickHandler,
                        onTopBannerDismissClick = onTopBannerDismissClick,
                        onTopBannerLinkClick = onTopBannerLinkClick,
                        onTopBannerLinkShown = onTopBannerLinkShown,
                        onTopBannerShown = onTopBannerShown
                    )
                }

                // Later children of a Box draw on top of earlier ones. These containers therefore
                // cover the support list, and if two are shown at once, the one declared later
                // sits above. Each fills the screen and slides in from the bottom.
                Container(
                    navigatorContainer = navigatorContainer,
                    containerKey = SUPPORT_RIDE_HISTORY_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerKey = SUPPORT_SEARCH_CATEGORY_LIST_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerKey = SUPPORT_CLOSE_TICKET_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerKey = SUPPORT_SUB_CATEGORY_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerKey = SUPPORT_SUB_CATEGORY_DETAIL_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerKey = SUPPORT_MESSAGE_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerKey = SUPPORT_ACTIVE_TICKET_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
                Container(
                    navigatorContainer = navigatorContainer,
                    containerKey = SUPPORT_RIDE_DETAIL_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )

                // Declared last so the snackbar draws above the list and every container.
                if (uiState.showErrorMessage) {
                    SnackbarInApp(
                        message = stringResource(id = R.string.error),
                        style = SnackbarStyles.ErrorSnackbarStyle, onVisibilityChange = remember(onErrorMessageDismiss) {
                            { if (!it) onErrorMessageDismiss() }
                        })
                }
            }
        }

    }

    override fun onAttach() {}

    override fun onDetach() {}

    /**
     * Returns this instance, since this class is also the ComposeViewConstructor that supplies
     * View().
     */
    override fun getComposeViewConstructor(): ComposeViewConstructor {
        return this
    }
}
