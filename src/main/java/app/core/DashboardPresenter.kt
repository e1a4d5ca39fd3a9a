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
import cab.snapp.mapmodule.views.SnappMapView

@Suppress("UndocumentedPublicClass")
class DashboardPresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<DashboardUIState, HomeEvent>
) : PresenterContract, ComposeViewConstructor, DashboardContractListener {
    /**
     * Stays null until DashboardScreen hands back its map through the callback, which is why
     * onDetach uses a safe call.
     */
    internal var mapView : SnappMapView? = null
    /**
     * Must be assigned before View or onAttach runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mapViewHelper: MapControl

    /**
     * Tags passed as containerTag to the Container slots built in View. They are internal so other
     * code in the module can refer to the same slots by name.
     */
    companion object {
        internal const val SHIFT_CONTAINER = "SHIFT_CONTAINER"
        internal const val BANNING_DASHBOARD_CONTAINER = "BANNING_DASHBOARD_CONTAINER"
        internal const val ON_MAP_DASHBOARD_CONTAINER = "ON_MAP_DASHBOARD_CONTAINER"
        internal const val IN_RIDE_DASHBOARD_CONTAINER = "IN_RIDE_DASHBOARD_CONTAINER"
    }

    /**
     * This presenter also acts as its own ComposeViewConstructor, so View below is what gets
     * rendered.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        // Collection pauses while the lifecycle is below STARTED, so no state updates are
        // delivered while the screen is stopped.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        // Starts at 0 until DashboardScreen reports a measured height through onPadding, and each
        // new value relaunches the padding effect.
        var bottomPadding by remember { mutableStateOf(0) }
        var topPadding by remember { mutableStateOf(0) }
        // Converted to pixels and truncated by toInt, so a fractional pixel value rounds down. It
        // is an effect key, so a configuration change that alters the height reapplies the
        // paddings.
        val screenHeightPx: Int = configuration.screenHeightDp.dp.getSizePx().toInt()
        // update the map paddings based on the current UI state
        LaunchedEffect(
            bottomPadding,
            topPadding,
            screenHeightPx,
            state.value.isDashboardFullScreen
        ) {
            // The effect restarts whenever a padding, the screen height or the full-screen flag
            // changes. In full-screen mode only the screen height is passed, so the paddings
            // reported by the screen are not applied.
            if (state.value.isDashboardFullScreen) {
                mapViewHelper.setPaddings(screenHeight = screenHeightPx)
            } else {
                mapViewHelper.setPaddings(top = bottomPadding, bottom = topPadding, screenHeightPx)
            }
        }
        // Remembered without keys because these lambdas only write the local padding state, so
        // DashboardScreen receives the same callback instances on every recomposition.
        val onPadding = remember { { newPadding: Int -> bottomPadding = newPadding } }
        val onTopPadding = remember { { newPadding: Int -> topPadding = newPadding } }
        // Keyed on presenterHandler, a constructor val, so each callback keeps one identity for
        // the life of this presenter and does not force DashboardScreen to recompose.
        val onPopStack = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.PopStack) } }
        val onShowLoading = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.ShowLoading) } }
        val onHandleProfile = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.HandleProfile) } }
        val onHandleCurrentScreen = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.HandleCurrentScreen) } }
        val onCheckPastOrders = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.CheckPastOrders) } }
        val onAttachNestedTree = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.AttachNestedTree) } }
        val onCopyString = remember(presenterHandler) { { text: String -> presenterHandler.onEvent(HomeEvent.CopyString(text)) } }
        val onPreviewOrderStatus = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.PreviewOrderStatus) } }
        val onGetOrderDetails = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.GetOrderDetails) } }
        val onReportATIEvents = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.ReportATIEvents) } }
        val onGoToRatingPage = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.GoToRatingPage) } }
        val onGoToCancelPage = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.GoToCancelPage) } }
        val onChangeTheme = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.ChangeTheme) } }
        val onSSA = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.SSA) } }
        val onDestinationOperation = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.DestinationOperation) } }
        val onDrawFavLoc = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.DrawFavLoc) } }
        val onDrawPinOnMap = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.DrawPinOnMap) } }
        val onSetCloseAreas = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.SetCloseAreas) } }
        val onChangeFABPosition = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.ChangeFABPosition) } }
        val onPushGMToCallStack = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.PushGMToCallStack) } }
        val onShowPopups = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.ShowPopups) } }
        val setMarketPresenceState = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.SetMarketPresenceState) } }
        val onExpandVector = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.ExpandVector) } }
        val onSetMapPadding = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.SetMapPadding) } }
        val onCheckLocationSettings = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.CheckLocationSettings) } }
        val onGetRoute = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.GetRoute) } }
        val onCleanMap = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.CleanMap) } }
        val onParseLocation = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.ParseLocation) } }
        val onMapAnimation = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.MapAnimation) } }
        val onShowDummyFabBottomSheet = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.ShowDummyFabBottomSheet) } }
        val onShowWelcome = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.ShowWelcome) } }
        val onLogout = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.Logout) } }
        val onDesignSystem0 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.DesignSystem0) } }
        val onDesignSystem1 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.DesignSystem1) } }
        val onDesignSystem2 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.DesignSystem2) } }
        val onDesignSystem3 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.DesignSystem3) } }
        val onBanner01 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.Banner01) } }
        val onBanner02 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.Banner02) } }
        val onBanner03 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.Banner03) } }
        val onBannerLType01 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.BannerLType01) } }
        val onBannerLType02 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.BannerLType02) } }
        val onBannerLType03 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.BannerLType03) } }
        val onTooltip1 = remember(presenterHandler) { { presenterHandler.onEvent(HomeEvent.Tooltip1) } }
        // Arguments are positional, so their order must match DashboardScreen's parameter list.
        // Reordering that signature would silently swap the many same-typed () -> Unit callbacks
        // without a compile error.
        DashboardScreen(
            state.value,
            { snappMapView -> mapView = snappMapView },
            onPadding,
            onTopPadding,
            onShowLoading,
            onHandleProfile,
            onHandleCurrentScreen,
            onCheckPastOrders,
            onAttachNestedTree,
            onCopyString,
            onPreviewOrderStatus,
            onGetOrderDetails,
            onReportATIEvents,
            onGoToRatingPage,
            onGoToCancelPage,
            onChangeFABPosition,
            onChangeTheme,
            onSSA,
            onDestinationOperation,
            onPushGMToCallStack,
            onShowPopups,
            onDrawFavLoc,
            onDrawPinOnMap,
            onSetCloseAreas,
            setMarketPresenceState,
            onExpandVector,
            onSetMapPadding,
            onCheckLocationSettings,
            onGetRoute,
            onCleanMap,
            onParseLocation,
            onMapAnimation,
            onShowDummyFabBottomSheet,
            onShowWelcome,
            onLogout,
            onDesignSystem0,
            onDesignSystem1,
            onDesignSystem2,
            onDesignSystem3,
            onBanner01,
            onBanner03,
            onBanner02,
            onBannerLType01,
            onBannerLType02,
            onBannerLType03,
            onTooltip1,
            mapViewHelper::getModule,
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
                // Unlike the on-map slot, which takes its modifier from DashboardScreen, these
                // full-size slots build their own Modifier and pass clipSharped = true.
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
                // This tag and the button tag below are string literals rather than companion
                // constants, so anything referring to them must use the exact same text.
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
                // The only slot that fills the width but not the height. It is aligned to the
                // start and passes clipSharped = false.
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
     * Runs on every attach, so map state left from an earlier attach is reset. mapViewHelper must
     * already be set when this runs.
     */
    override fun onAttach() {
        // reset the map when the dashboard is attached
        mapViewHelper.resetMap()
    }

    /**
     * Only forwards the detach if DashboardScreen has supplied a map. The reference itself is kept
     * after this call.
     */
    override fun onDetach() {
        mapView?.onDetach()
    }
}
