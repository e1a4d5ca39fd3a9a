/*
 * Builds the driver dashboard as one composable tree with no remembered state of its own: what it
 * shows comes from the fields of DashboardUIState and the composable slots passed in, and every
 * user action goes back out through a callback parameter, so the caller owns all state changes.
 * DashboardScreen stacks the map, the dialogs, the snackbars, the animated header and footer, and
 * the feature containers inside one full-size Box. Later children in that Box are drawn above
 * earlier ones. The measured heights of the header and the footer flow back to the caller through
 * setHeightOfDriverInfo and setFooterPanelHeight. SnackbarMessages turns optional message fields
 * into in-app snackbars, and MapView embeds the map view only when a map presenter is available.
 */
package app.core

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView

import cab.snapp.driver.views.menu.MenuItemId
import cab.snapp.mapmodule.views.SnappMapView

/**
 * Closing a dialog or hiding a panel only takes effect when the caller changes the matching field
 * of uiState, usually inside the callback that the dialog fired. getMapModule is called again on
 * every recomposition of this body, so it should be cheap and return the same presenter each time.
 */
@Composable
fun DashboardScreen(
    uiState: DashboardUIState,
    setSnappMapView: (SnappMapView) -> Unit,
    setHeightOfDriverInfo: (height: Int) -> Unit,
    setFooterPanelHeight: (height: Int) -> Unit,
    onMessagesClick: () -> Unit,
    onPerformanceReportClick: () -> Unit,
    onFinancialClick: () -> Unit,
    onMenuModalClick: () -> Unit,
    closeMenu: () -> Unit,
    onMenuItemClick: (MenuItemId) -> Unit,
    onMyLocationClick: () -> Unit,
    onConfirmOptionalLocationServiceOffDialog: () -> Unit,
    onDismissOptionalLocationServiceOffDialog: () -> Unit,
    onSwitchAvailabilityClick: () -> Unit,
    onConfirmUnavailabilityConfirmationDialog: () -> Unit,
    onNegativeUnavailabilityConfirmationDialog: () -> Unit,
    onPollutionSwitchClicked: () -> Unit,
    onTrafficSwitchClicked: () -> Unit,
    onHideOptionModal: () -> Unit,
    onEcoClick: () -> Unit,
    onToastShown: () -> Unit,
    onSupportButtonClicked: () -> Unit,
    onIncentiveButtonClicked: () -> Unit,
    onLastOrdersButtonClicked: () -> Unit,
    onConfirmUpdateDialogClick: () -> Unit,
    onDismissUpdateDialogClick: () -> Unit,
    onPositiveBanningDialog: () -> Unit,
    onPositiveFakeLocationClick: () -> Unit,
    onDismissOfferDeprioritizeErrorDialog: () -> Unit,
    onDismissDeprioritizeDialog: () -> Unit,
    onDismissOfferBannErrorModal: () -> Unit,
    onDismissBannDialog: () -> Unit,
    onDismissInformationDialog: () -> Unit,
    onPositiveLocationServiceOffDialog: () -> Unit,
    onConfirmRequestBackgroundLocationPermissionDialog: () -> Unit,
    onNegativeRequestBackgroundLocationPermissionDialog: () -> Unit,
    onPositiveBatteryOptimizationDialog: () -> Unit,
    onNegativeBatteryOptimizationDialog: () -> Unit,
    onPrimarySoundDisable: () -> Unit,
    onSecondarySoundDisable: () -> Unit,
    onDismissChangeLog: () -> Unit,
    onPositiveChangeLog: () -> Unit,
    onPrimaryTermsContentDialog: () -> Unit,
    onSecondaryTermsContentDialog: () -> Unit,
    onDismissTermsAndConditionContent: () -> Unit,
    onSettingOptionClick: () -> Unit,
    getMapModule: () -> BaseMapPresenter?,
    onMapContainer: @Composable (innerPadding: Modifier) -> Unit,
    onInRideContainer: @Composable () -> Unit,
    onShiftContainer: @Composable () -> Unit,
    onBanningContainer: @Composable () -> Unit,
    onDesireDestinationMainContainer: @Composable () -> Unit,
    onDesireDestinationButtonContainer: @Composable () -> Unit
) {
    BalyTheme {
        // Box draws its children in declaration order, so the map is at the bottom and the four
        // feature containers at the end are on top of everything. Children without an alignment
        // sit at the top start, which is where the header appears. Only the footer is moved, to
        // the bottom centre.
        Box(Modifier.fillMaxSize()) {
            // If getMapModule returns null, MapView emits nothing, and the dashboard is drawn over
            // an empty background.
            MapView(
                getMapModule(),
                setSnappMapView
            )
            OptionalLocationServiceOffDialog(
                showDialog = uiState.showOptionalLocationServiceOffDialog,
                onDismiss = onDismissOptionalLocationServiceOffDialog,
                onPositive = onConfirmOptionalLocationServiceOffDialog
            )
            UnavailabilityConfirmationDialog(
                showDialog = uiState.showUnavailabilityConfirmationDialog,
                onPositive = onConfirmUnavailabilityConfirmationDialog,
                onNegative = onNegativeUnavailabilityConfirmationDialog
            )

            UpdateDialog(
                isVisible = uiState.showUpdateDialog,
                updateEntity = uiState.updateEntity,
                onConfirmDialog = onConfirmUpdateDialogClick,
                onDismissDialog = onDismissUpdateDialogClick
            )

            BanningDialog(
                showDialog = uiState.showBanningDialog,
                banningReason = uiState.banningReason,
                onPositive = onPositiveBanningDialog
            )

            FakeLocationDialog(
                showDialog = uiState.showFakeLocationDialog,
                onPositive = onPositiveFakeLocationClick
            )

            OfferDeprioritizeErrorDialog(
                showDialog = uiState.showOfferDeprioritizeErrorDialog,
                onDismiss = onDismissOfferDeprioritizeErrorDialog
            )

            // These three dialogs get a data object and a dismiss callback but no separate
            // visibility flag, unlike the flag-driven dialogs above them.
            DeprioritizeDialog(uiState.dataDeprioritizeDialog, onDismissDeprioritizeDialog)

            OfferBannErrorModal(uiState.showOfferBannErrorModal, onDismissOfferBannErrorModal)

            BanOfferPenaltyDialog(uiState.dataBannModal, onDismissBannDialog)

            // InformationDialog is only composed while acceptanceConfig is non-null. With a null
            // config, setting showInformationDialog to true shows nothing.
            uiState.acceptanceConfig?.let { acceptanceConfig ->
                InformationDialog(
                    showDialog = uiState.showInformationDialog,
                    data = acceptanceConfig,
                    onDismiss = onDismissInformationDialog
                )
            }
            LocationServiceOffDialog(
                showDialog = uiState.showLocationServiceOffDialog,
                onPositive = onPositiveLocationServiceOffDialog
            )
            RequestBackgroundLocationPermissionDialog(
                showDialog = uiState.showRequestBackgroundLocationPermissionDialog,
                onPositive = onConfirmRequestBackgroundLocationPermissionDialog,
                onNegative = onNegativeRequestBackgroundLocationPermissionDialog
            )
            // BatteryOptimizationDialog is a Java composable, so the composer is passed by hand.
            BatteryOptimizationDialogKt.BatteryOptimizationDialog(
                uiState.showBatteryOptimizationDialog,
                onPositiveBatteryOptimizationDialog,
                onNegativeBatteryOptimizationDialog,
                currentComposer,
                0
            )
            SoundDisableDialog(uiState.showSoundDisableDialog, onPrimarySoundDisable, onSecondarySoundDisable)

            MessageChangeLogDialog(
                onDismissChangeLog,
                uiState.dataMessageChangeLogDialog,
                onPositiveChangeLog,
            )
            TermsContentDialog(
                uiState.dataTermsContentDialog,
                onPrimaryTermsContentDialog,
                onSecondaryTermsContentDialog
            )
            TermsAndConditionContentDialog(
                uiState.dataTermsAndConditionContentDialog,
                onDismissTermsAndConditionContent,
                uiState.webViewLocale
            )
            // Each of the four message fields is checked on its own, so two non-null fields
            // produce two snackbars in the same pass.
            SnackbarMessages(
                uiState.errorStringResourceId,
                uiState.infoStringResourceId,
                uiState.infoTextToast,
                uiState.errorText,
                onToastShown
            )
            // Full-screen mode overrides the header's own flag. For example, showDriverInfo = true
            // with isDashboardFullScreen = true hides the header. The footer below follows the
            // same rule.
            AnimatedVisibility(
                uiState.showDriverInfo && !uiState.isDashboardFullScreen,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // onGloballyPositioned fires after every layout pass in which the header's
                // position or size may have changed. setHeightOfDriverInfo can therefore receive
                // the same pixel height many times, and the caller must accept repeats. Once the
                // fade-out ends, the header leaves composition and sends no more heights, so the
                // caller keeps the last value it received.
                DashboardHeaderComponent(
                    modifier = Modifier
                        .onGloballyPositioned { layoutCoordinates ->
                            setHeightOfDriverInfo(layoutCoordinates.size.height)
                        },
                    onMenuModalButton = onMenuModalClick,
                    onMessagesButtonClick = onMessagesClick,
                    onPerformanceReportClick = onPerformanceReportClick,
                    onFinancialClick = onFinancialClick,
                    driverInfoData = uiState.driverInfoData,
                    isHighlighted = uiState.showRatingAnimation,
                    isCompact = uiState.isBikerApp
                )
            }
            // The bottom-centre alignment is set on AnimatedVisibility itself, because align is
            // only available on direct children of the Box scope.
            AnimatedVisibility(
                uiState.showFooterGroup && !uiState.isDashboardFullScreen,
                Modifier
                    .align(Alignment.BottomCenter),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The map and desired-destination slots are wrapped in new lambdas, so the footer
                // decides where they are placed. The footer calls the map slot with its own
                // Modifier, which becomes the innerPadding argument of onMapContainer. isEnabled
                // is true only while the tooltip group is shown and the menu modal is closed.
                DashboardFooterComponent(
                    isExpanded = uiState.availabilitySwitchLoading,
                    isVisible = uiState.isAvailable,
                    switchOnClick = onSwitchAvailabilityClick,
                    isLoading = uiState.showCopyRightText,
                    isEnabled = uiState.showToolTipGroup && !uiState.showMenuModal,
                    isSelected = uiState.showRideOptionButtonAndModel,
                    isActive = uiState.isEnableIncentiveButton,
                    showLastOrders = uiState.isBikerApp,
                    showSupportButton = uiState.isEnableSupportButton,
                    onSupportButtonClicked = onSupportButtonClicked,
                    onIncentiveButtonClicked = onIncentiveButtonClicked,
                    onLastOrdersButtonClicked = onLastOrdersButtonClicked,
                    isMenuVisible = uiState.showMenuModal,
                    closeMenu = closeMenu,
                    menuConfigEntity = uiState.menuConfigEntity,
                    onMenuItemClick = onMenuItemClick,
                    isOptionModalHidden = uiState.showSupportTicketItemUnreadBadge,
                    onSettingClick = onSettingOptionClick,
                    onMyLocationClick = onMyLocationClick,
                    showOptionModal = uiState.showOptionModal,
                    onTrafficSwitchClicked = onTrafficSwitchClicked,
                    onPollutionSwitchClicked = onPollutionSwitchClicked,
                    onHideOptionModal = onHideOptionModal,
                    optionModalUIState = uiState.optionModalUIState,
                    onEcoClick = onEcoClick,
                    onMapComposeContainer = { onMapContainer(it) },
                    onDesiredDestinationComposeContainer = { onDesireDestinationButtonContainer() },
                    setFooterPanelHeight = setFooterPanelHeight,
                )
            }
            // Feature containers are drawn on top of the dashboard content
            onShiftContainer()
            // The in-ride container is drawn above the shift container, the banning container
            // above both, and the desired-destination main container on top of all three.
            onInRideContainer()
            onBanningContainer()
            onDesireDestinationMainContainer()
        }
    }
}

/**
 * All four snackbars share one onToastShown callback. The caller therefore learns that some
 * message was shown, but not which one, and has to decide which fields to clear.
 */
@Composable
fun SnackbarMessages(
    @StringRes errorStringResourceId: Int?,
    @StringRes infoStringResourceId: Int?,
    infoTextToast: String?,
    errorText: String?,
    onToastShown: () -> Unit
) {
    // stringResource resolves the id during composition, so the text follows the current
    // configuration and locale. An id that is not a valid string resource makes the lookup throw.
    errorStringResourceId?.let {
        // Only this snackbar sets an explicit white text style. The other three use whatever text
        // style SnackbarInApp has by default.
        SnackbarInApp(
            message = stringResource(id = it),
            snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
            textStyle = TextStyle(color = Color.White),
            isVisible = true,
            onShown = { onToastShown() }
        )
    }
    infoStringResourceId?.let {
        SnackbarInApp(
            message = stringResource(id = it),
            snackbarStyle = SnackbarStyles.SnackbarStyle,
            isVisible = true,
            onShown = { onToastShown() }
        )
    }
    // Plain text messages are shown exactly as given, without any resource lookup, and use the
    // info or error style to match their field.
    infoTextToast?.let {
        SnackbarInApp(
            message = it,
            snackbarStyle = SnackbarStyles.SnackbarStyle,
            isVisible = true,
            onShown = { onToastShown() }
        )
    }
    errorText?.let {
        SnackbarInApp(
            message = it,
            snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
            isVisible = true,
            onShown = { onToastShown() }
        )
    }
}

/**
 * Emits the map as a full-size Android view, using a factory built from the presenter and the
 * setSnappMapView callback.
 */
@Composable
fun MapView(
    mapModule: BaseMapPresenter?,
    setSnappMapView: (SnappMapView) -> Unit
) {
    // If the presenter becomes null later, the AndroidView leaves composition and its view is
    // released. A non-null presenter after that creates a fresh view.
    mapModule?.let {
        // AndroidView calls factory only when it first creates the view. A different presenter
        // returned on a later recomposition does not rebuild the map, because no update block is
        // given.
        AndroidView(
            factory = SnappMapViewFactory(it, setSnappMapView),
            modifier = Modifier.fillMaxSize()
        )
    }
}
