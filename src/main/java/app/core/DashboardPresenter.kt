/*
 * Draws the driver dashboard with Compose and connects it to a stateful presenter handler. View
 * collects DashboardUIState from presenterHandler and hands it to DashboardScreen, together with
 * one callback per user action; each callback turns a click into one HomeEvent sent through
 * handleEvent. Padding values the screen reports are stored in local state, and an effect pushes
 * them to mapViewHelper, with zero padding while the dashboard is full screen. Several tagged
 * Container slots let navigatorContainer place child views inside the screen. mapViewHelper must
 * be assigned before onAttach or View runs, and mapView is filled in by DashboardScreen and read
 * again in onDetach.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.views.menu.MenuItemId
import cab.snapp.mapmodule.views.SnappMapView

/**
 * Serves both as the interactor's presenter contract and as its own Compose view constructor, so
 * one instance supplies the UI and receives the lifecycle calls.
 */
@Suppress("UndocumentedPublicClass")
class DashboardPresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<DashboardUIState, HomeEvent>
) : DashboardInteractor.PresenterContract, ComposeViewConstructor {
    /**
     * Stays null until DashboardScreen invokes the map callback passed to it in View, so onDetach
     * has to handle a missing map.
     */
    internal var mapView : SnappMapView? = null
    /**
     * It is lateinit and assigned from outside, so calling onAttach or composing View before it is
     * set throws UninitializedPropertyAccessException.
     */
    override lateinit var mapViewHelper: MapControl

    /**
     * These tags pick which navigatorContainer slot each Container shows; the two
     * desired-destination slots use inline string tags instead.
     */
    companion object {
        internal const val SHIFT_CONTAINER = "SHIFT_CONTAINER"
        internal const val BANNING_DASHBOARD_CONTAINER = "BANNING_DASHBOARD_CONTAINER"
        internal const val ON_MAP_DASHBOARD_CONTAINER = "ON_MAP_DASHBOARD_CONTAINER"
        internal const val IN_RIDE_DASHBOARD_CONTAINER = "IN_RIDE_DASHBOARD_CONTAINER"
    }

    /**
     * Returns this instance, so the contract's view constructor is always the presenter itself.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        // Collection follows the composition's lifecycle, and every new DashboardUIState
        // recomposes View with fresh state.value.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        // Both paddings start at 0 and survive recomposition through remember, so the first effect
        // run sends zero padding until the screen reports real values.
        var bottomPadding by remember { mutableStateOf(0) }
        var topPadding by remember { mutableStateOf(0) }
        // The screen height in dp goes through sizePx, and toInt truncates the result, so a
        // fractional pixel value is rounded toward zero.
        val screenHeightPx: Int = configuration.screenHeightDp.dp.sizePx().toInt()
        // update the map paddings based on the current UI state
        LaunchedEffect(
            bottomPadding,
            topPadding,
            screenHeightPx,
            state.value.isDashboardFullScreen
        ) {
            // The effect restarts whenever a padding, the height or the full-screen flag changes,
            // so the map always gets the latest combination.
            if (state.value.isDashboardFullScreen) {
                // In full screen the stored paddings are ignored but kept, so leaving full screen
                // restores them without another report from the screen.
                mapViewHelper.setPaddings(0, 0, screenHeightPx)
            } else {
                // The argument order is bottom, then top, then height; with bottom 300, top 80 and
                // height 2000, the call is setPaddings(300, 80, 2000).
                mapViewHelper.setPaddings(bottomPadding, topPadding, screenHeightPx)
            }
        }
        // Without a key these setter lambdas are created once, so DashboardScreen keeps getting
        // the same instances and the only change they trigger is a padding write.
        val onPadding = remember { { newPadding: Int -> bottomPadding = newPadding } }
        val onTopPadding = remember { { newPadding: Int -> topPadding = newPadding } }
        // presenterHandler is a constructor val, so this key never changes for one presenter and
        // each click lambda is built once and reused across recompositions.
        val onMessagesClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.MessageClicked) } }
        val onPerformanceReportClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDriverInfoClicked) } }
        val onFinancialClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.CreditClicked) } }
        val onMenuModalClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnMenuButtonClick) } }
        val closeMenu = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnCloseMenu) } }
        // The only event callback that takes an argument; the chosen MenuItemId is wrapped in
        // MenuItemSelected before dispatch.
        val onMenuItemClick = remember(presenterHandler) { { menuItemId: MenuItemId -> presenterHandler.handleEvent(HomeEvent.MenuItemSelected(menuItemId)) } }
        val onMyLocationClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnMyLocationButtonClicked) } }
        val onConfirmOptionalLocationServiceOffDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnConfirmOptionalLocationServiceOffDialog) } }
        val onDismissOptionalLocationServiceOffDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissOptionalLocationServiceOffDialog) } }
        val onSwitchAvailabilityClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnSwitchAvailabilityClicked) } }
        val onConfirmUnavailabilityConfirmationDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnConfirmUnavailabilityConfirmationDialog) } }
        // The negative button of the unavailability dialog dispatches the dismiss event, the same
        // kind of event other dialogs send on close.
        val onNegativeUnavailabilityConfirmationDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissUnavailabilityConfirmationDialog) } }
        val onPollutionSwitchClicked = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnPollutionSwitchClicked) } }
        val onTrafficSwitchClicked = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnTrafficSwitchClicked) } }
        val onHideOptionModal = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.HideOptionsModal) } }
        val onEcoClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnEcoSwitchClicked) } }
        val onToastShown = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.ToastShown) } }
        val onSupportButtonClicked = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnSupportButtonClicked) } }
        val onIncentiveButtonClicked = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnIncentiveButtonClicked) } }
        val onLastOrdersButtonClicked = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnLastOrdersButtonClicked) } }
        val onConfirmUpdateDialogClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnConfirmUpdateDialog) } }
        val onDismissUpdateDialogClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissUpdateDialog) } }
        val onPositiveBanningDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnPositiveBanningDialog) } }
        val onPositiveFakeLocationClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnConfirmFakeLocationDialog) } }
        val onDismissOfferDeprioritizeErrorDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissOfferDeprioritizeErrorDialog) } }
        val onDismissDeprioritizeDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissDeprioritizeModal) } }
        val onDismissOfferBannErrorModal = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissOfferBannErrorModal) } }
        val onDismissBannDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissBannDialog) } }
        val onDismissInformationDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissInformationDialog) } }
        val onPositiveLocationServiceOffDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnConfirmLocationServiceOffDialog) } }
        val onConfirmRequestBackgroundLocationPermissionDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnConfirmRequestBackgroundLocationPermissionDialog) } }
        val onNegativeRequestBackgroundLocationPermissionDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissRequestBackgroundLocationPermissionDialog) } }
        // Both battery-optimization buttons send Primary or Secondary events rather than confirm
        // or dismiss events, so the handler must tell them apart by those names.
        val onPositiveBatteryOptimizationDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.PrimaryBatteryOptimizationDialog) } }
        val onNegativeBatteryOptimizationDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.SecondaryBatteryOptimizationDialog) } }
        val onPrimarySoundDisable = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnConfirmSoundDisableDialog) } }
        val onSecondarySoundDisable = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnSecondarySoundDisableDialog) } }
        val onDismissChangeLog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissChangeLogsDialog) } }
        val onPositiveChangeLog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnPositiveChangeLogsDialog) } }
        val onPrimaryTermsContentDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnPrimaryTermsDialog) } }
        val onSecondaryTermsContentDialog = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnSecondaryTermsDialog) } }
        val onDismissTermsAndConditionContent = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnDismissTermsAndConditionContent) } }
        val onSettingOptionClick = remember(presenterHandler) { { presenterHandler.handleEvent(HomeEvent.OnSettingOptionClick) } }
        // Arguments are positional and most share the type () -> Unit, so swapping two of them
        // still compiles but silently routes a click to the wrong event; keep the order in step
        // with DashboardScreen's parameters.
        DashboardScreen(
            state.value,
            { snappMapView -> mapView = snappMapView },
            onPadding,
            onTopPadding,
            onMessagesClick,
            onPerformanceReportClick,
            onFinancialClick,
            onMenuModalClick,
            closeMenu,
            onMenuItemClick,
            onMyLocationClick,
            onConfirmOptionalLocationServiceOffDialog,
            onDismissOptionalLocationServiceOffDialog,
            onSwitchAvailabilityClick,
            onConfirmUnavailabilityConfirmationDialog,
            onNegativeUnavailabilityConfirmationDialog,
            onPollutionSwitchClicked,
            onTrafficSwitchClicked,
            onHideOptionModal,
            onEcoClick,
            onToastShown,
            onSupportButtonClicked,
            onIncentiveButtonClicked,
            onLastOrdersButtonClicked,
            onConfirmUpdateDialogClick,
            onDismissUpdateDialogClick,
            onPositiveBanningDialog,
            onPositiveFakeLocationClick,
            onDismissOfferDeprioritizeErrorDialog,
            onDismissDeprioritizeDialog,
            onDismissOfferBannErrorModal,
            onDismissBannDialog,
            onDismissInformationDialog,
            onPositiveLocationServiceOffDialog,
            onConfirmRequestBackgroundLocationPermissionDialog,
            onNegativeRequestBackgroundLocationPermissionDialog,
            onPositiveBatteryOptimizationDialog,
            onNegativeBatteryOptimizationDialog,
            onPrimarySoundDisable,
            onSecondarySoundDisable,
            onDismissChangeLog,
            onPositiveChangeLog,
            onPrimaryTermsContentDialog,
            onSecondaryTermsContentDialog,
            onDismissTermsAndConditionContent,
            onSettingOptionClick,
            { mapViewHelper.module },
            { modifier ->
                Container(
                    modifier = modifier
                        .fillMaxSize(),
                    navigatorContainer = navigatorContainer,
                    containerTag = ON_MAP_DASHBOARD_CONTAINER,
                    alignment = Alignment.Center
                )
            },
            {
                // Unlike the on-map slot, which builds on the modifier DashboardScreen supplies,
                // this slot starts from a fresh Modifier, fills all space and sets clipSharped to
                // true.
                Container(
                    modifier = Modifier
                        .fillMaxSize(),
                    navigatorContainer = navigatorContainer,
                    containerTag = IN_RIDE_DASHBOARD_CONTAINER,
                    alignment = Alignment.Center,
                    clipSharped = true
                )
            },
            {
                // Same layout as the in-ride slot; only the tag differs, so navigatorContainer
                // decides what appears here.
                Container(
                    modifier = Modifier
                        .fillMaxSize(),
                    navigatorContainer = navigatorContainer,
                    containerTag = SHIFT_CONTAINER,
                    alignment = Alignment.Center,
                    clipSharped = true
                )
            },
            {
                // Same layout again, keyed by the banning tag from the companion object.
                Container(
                    modifier = Modifier
                        .fillMaxSize(),
                    navigatorContainer = navigatorContainer,
                    containerTag = BANNING_DASHBOARD_CONTAINER,
                    alignment = Alignment.Center,
                    clipSharped = true
                )
            },
            {
                // The tag is a literal here, so any code that attaches to this slot must use
                // exactly the same string.
                Container(
                    modifier = Modifier
                        .fillMaxSize(),
                    navigatorContainer = navigatorContainer,
                    containerTag = "DESIRED_DESTINATION_MAIN_CONTAINER",
                    alignment = Alignment.Center,
                    clipSharped = true
                )
            },
            {
                // The only slot that fills just the width, aligns to CenterStart and sets
                // clipSharped to false.
                Container(
                    modifier = Modifier
                        .fillMaxWidth(),
                    navigatorContainer = navigatorContainer,
                    containerTag = "DESIRED_DESTINATION_BUTTON_CONTAINER",
                    alignment = Alignment.CenterStart,
                    clipSharped = false
                )
            }
        )
    }

    /**
     * The map is reset on every attach, so state from an earlier attachment does not carry over;
     * this needs mapViewHelper to be assigned already.
     */
    override fun onAttach() {
        // reset the map when the dashboard is attached
        mapViewHelper.resetMap()
    }

    override fun onDetach() {
        // The safe call makes this a no-op if DashboardScreen never supplied a map. The field is
        // not cleared afterward, so the old view stays referenced until the callback replaces it.
        mapView?.onDetach()
    }
}
