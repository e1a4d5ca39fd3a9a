/*
 * Draws a support screen that shows one ride's details in Compose. It reads its UI state from the
 * presenter handler's state flow and sends user actions back to it as ScreenEffect events. Back
 * navigation, the support button and the error snackbar each send one event. Copying the ride code
 * is handled only here, through the clipboard and a remembered flag. A full-size navigator
 * container is drawn on top of the collapsing-toolbar scaffold, so screens pushed into that
 * container appear over the details.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.support.R
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

class RideDetailsScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<SupportRideDetailsUiState, ScreenEffect>
) : SupportRideDetailsInteractor.RideDetailsView, ComposeViewConstructor {

    @Composable
    override fun View() {
        val clipboardManager = LocalClipboardManager.current
        // Each new state the presenter emits recomposes the screen, and collection pauses while
        // the lifecycle is below STARTED.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        // The copy-snackbar flag lives only in this composition and not in the presenter's state,
        // so it is lost on a configuration change.
        val shouldShowCopySnack = remember { mutableStateOf(false) }
        val collapsingToolbarState = rememberCollapsingToolbarScaffoldState()
        // Keying remember on presenterHandler keeps each lambda the same object across
        // recompositions, and it is rebuilt only when the handler instance changes.
        val onNavBackClicked: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(ScreenEffect.Dismissed) }
        }
        // The error snackbar calls this with false once it has shown, which sends
        // ShowErrorToast(false) back to the presenter.
        val onShowErrorMessageChanged: (Boolean) -> Unit = remember(presenterHandler) {
            { show -> presenterHandler.handleEvent(ScreenEffect.ShowErrorToast(show)) }
        }
        // The support button sends Reset, as its name stands.
        val onSupportClicked: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(ScreenEffect.Reset) }
        }
        // Copies the ride code to the clipboard and shows the confirmation snackbar
        val onCodeClicked: (String) -> Unit = remember(presenterHandler) {
            { code ->
                clipboardManager.setText(AnnotatedString(text = code))
                // Setting the flag shows the success snackbar further down. Its onShown sets the
                // flag back to false, so a second long click shows it again.
                shouldShowCopySnack.value = true
            }
        }

        BalyTheme {
            // The same collapsingToolbarState feeds the app bar and the shadow modifier, so both
            // follow one collapse progress.
            CollapsingToolbarScaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = ExtraColorsTheme.extraColors.background),
                state = collapsingToolbarState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbarModifier = Modifier.collapsingToolbarShadow(collapsingToolbarState),
                toolbar = {
                    CollapsingAppbar(
                        title = stringResource(id = R.string.ride_history_details_title),
                        state = collapsingToolbarState,
                        navigationIconClick = onNavBackClicked
                    )
                },
            ) {
                SupportRideDetailsBody(
                    uiState = uiState.value,
                    info = uiState.value.rideHistoryInfo,
                    onSupportButtonClicks = onSupportClicked,
                    onRideCodeLongClick = onCodeClicked
                )

                // This snackbar exists only while showErrorMessage is true, and isVisible is fixed
                // at true. It goes away only when the presenter's state flips the flag.
                if (uiState.value.showErrorMessage) {
                    SnackbarInApp(
                        message = stringResource(id = R.string.error),
                        snackbarStyle = SnackbarStyles.DefaultSnackbarStyle,
                        isVisible = true,
                        onShown = { onShowErrorMessageChanged(false) })
                }

                // This snackbar is always composed, and only the local flag decides whether it is
                // visible.
                SnackbarInApp(
                    message = stringResource(id = R.string.is_copied),
                    snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
                    isVisible = shouldShowCopySnack.value,
                    onShown = { shouldShowCopySnack.value = false }
                )
            }

            // Because the Box comes after the scaffold inside the theme, it is drawn above it. The
            // full-size container is the layer where sub-category screens slide in from the
            // bottom.
            Box(modifier = Modifier.fillMaxSize()) {
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_SUB_CATEGORY_CONTAINER,
                    animateType = AnimateType.SlideInFromBottom,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    /**
     * The view serves as its own compose constructor.
     */
    override val composeViewConstructor: ComposeViewConstructor get() = this

    /**
     * Attach and detach do nothing, so all of the work happens during composition.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    companion object {
        /**
         * Of these string keys, this class itself uses only SUPPORT_SUB_CATEGORY_CONTAINER, as the
         * container tag.
         */
        const val SUPPORT_RIDE_DETAILS_ID = "SUPPORT_RIDE_DETAILS_ID"
        const val SUPPORT_RIDE_DETAILS_TIME_ID = "SUPPORT_RIDE_DETAILS_TIME_ID"
        const val SUPPORT_RIDE_DETAILS_DIVIDER_ONE_ID = "SUPPORT_RIDE_DETAILS_DIVIDER_ONE_ID"
        const val SUPPORT_RIDE_DETAILS_DIVIDER_TWO_ID = "SUPPORT_RIDE_DETAILS_DIVIDER_TWO_ID"
        const val SUPPORT_RIDE_CODE_ID = "SUPPORT_RIDE_CODE_ID"
        const val SUPPORT_RIDE_COST_ID = "SUPPORT_RIDE_COST_ID"
        const val SUPPORT_RIDE_DETAILS_COST_LABEL = "SUPPORT_RIDE_DETAILS_COST_LABEL"
        const val SUPPORT_RIDE_DETAILS_DATE_ID = "SUPPORT_RIDE_DETAILS_DATE_ID"
        const val SUPPORT_FALSE_POSITIVE_BADGE = "SUPPORT_FALSE_POSITIVE_BADGE"
        const val SUPPORT_RIDE_WAS_CANCELLED_LABEL = "SUPPORT_RIDE_WAS_CANCELLED_LABEL"
        const val SUPPORT_SUB_CATEGORY_CONTAINER = "SUPPORT_SUB_CATEGORY_CONTAINER"
    }
}
