package app.core

import cab.snapp.driver.network.models.NetworkState

/*
 * The state changes RootInteractor applies as state.update(RootUiState::name) or
 * state.update(RootUiState::name, argument). Each returns a copy; "show" sets a dialog's flag and
 * its content, "hide" clears the flag only.
 */

/** A config fetch starts: the loading area is shown and any earlier error, retry and timer cleared. */
fun RootUiState.showLoading(): RootUiState =
    copy(loadingVisibility = true, errorTitle = "", errorDescription = "", retryButtonVisibility = false, timerVisibility = false)

/** Config and biker config are ready: loading ends and the routed child is shown. */
fun RootUiState.showPage(): RootUiState = copy(loadingVisibility = false, recreationLoadingVisibility = false)

/** Play services are present, so their dialog is closed and start-up goes on. */
fun RootUiState.initiate(): RootUiState = copy(googlePlayServicesDialogVisibility = false)

/** The plain server-down error: retry is offered at once, with no countdown. */
fun RootUiState.showServerIsDownError(): RootUiState =
    copy(loadingVisibility = false, retryButtonVisibility = true, retryButtonIsEnabled = true, timerVisibility = false)

/** From attach on, server-down and connectivity notices may use the top status bar. */
fun RootUiState.mapShowServerIsDownSource(): RootUiState = copy(canShowTopStatusBar = true)

/** The endpoints were changed from the query-entry dialog and the activity is recreated. */
fun RootUiState.recreatingActivity(): RootUiState = copy(qeDialogVisibility = false, recreationLoadingVisibility = true)

fun RootUiState.showRecreationLoading(): RootUiState = copy(recreationLoadingVisibility = true)

fun RootUiState.mapShowUpdateSource(update: UpdateEntity): RootUiState =
    copy(forceUpdateDialogVisibility = true, updateEntity = update)

fun RootUiState.hideForceUpdateDialog(): RootUiState = copy(forceUpdateDialogVisibility = false)

fun RootUiState.showRestrictedAppsDialog(message: String?): RootUiState =
    copy(restrictedAppsDialogVisibility = true, restrictedAppsDialogMessage = message.orEmpty())

fun RootUiState.hideRestrictedAppsDialog(): RootUiState = copy(restrictedAppsDialogVisibility = false)

fun RootUiState.showFakeAppDialog(status: FakeAppStatus): RootUiState =
    copy(fakeAppDialogVisibility = true, fakeAppDialogMessage = status.msg.orEmpty())

fun RootUiState.hideFakeAppDialog(): RootUiState = copy(fakeAppDialogVisibility = false)

fun RootUiState.showInternetAccessDifficultyDialog(isVpnConnected: Boolean): RootUiState =
    copy(internetAccessDifficultyDialogVisibility = true, isVpnConnected = isVpnConnected)

fun RootUiState.hideInternetAccessDifficultyDialog(): RootUiState = copy(internetAccessDifficultyDialogVisibility = false)

fun RootUiState.showInternetAccessDialog(): RootUiState = copy(internetAccessDialogVisibility = true)

fun RootUiState.hideInternetAccessDialog(): RootUiState = copy(internetAccessDialogVisibility = false)

fun RootUiState.showGooglePlayServicesDialog(): RootUiState = copy(googlePlayServicesDialogVisibility = true)

fun RootUiState.hideGooglePlayServicesDialog(): RootUiState = copy(googlePlayServicesDialogVisibility = false)

fun RootUiState.showLocationPermissionDialog(): RootUiState = copy(locationPermissionDialogVisibility = true)

fun RootUiState.hideLocationPermissionDialog(): RootUiState = copy(locationPermissionDialogVisibility = false)

fun RootUiState.showNotificationPermissionDialog(): RootUiState = copy(notificationPermissionDialogVisibility = true)

fun RootUiState.hideNotificationPermissionDialog(): RootUiState = copy(notificationPermissionDialogVisibility = false)

fun RootUiState.showOverlayPermissionDialog(): RootUiState = copy(overlayPermissionDialogVisibility = true)

fun RootUiState.hideOverlayPermissionDialog(): RootUiState = copy(overlayPermissionDialogVisibility = false)

fun RootUiState.hideBlockedDialog(): RootUiState = copy(blockedDialogVisibility = false)

fun RootUiState.hideUserBlockSupportDialog(): RootUiState = copy(userBlockSupportDialogVisibility = false)

/** Outside production the endpoint (query-entry) dialog opens first, in the saved theme mode. */
fun RootUiState.showQueryEntryDialog(uiMode: UiMode): RootUiState =
    copy(qeDialogVisibility = true, dynamicEndpointEntity = dynamicEndpointEntity.copy(uiMode = uiMode))

fun RootUiState.hideQueryEntryDialog(): RootUiState = copy(qeDialogVisibility = false)

/** The locale the network layer reports; the user-block support page opens in it. */
fun RootUiState.updateNetworkLocale(locale: String): RootUiState = copy(webViewLocale = locale)

/** The server answered "too many requests": loading ends and its message shows in the error area. */
fun RootUiState.showErrorNetworkStatusDialog(networkState: NetworkState): RootUiState =
    copy(
        loadingVisibility = false,
        errorDescription = (networkState as? NetworkState.ErrorTooManyRequest)?.message.orEmpty(),
        retryButtonVisibility = true,
        retryButtonIsEnabled = true,
    )

/** The server no longer serves this build's API: loading ends and its message shows, with no retry. */
fun RootUiState.showErrorApiChangedDialog(message: String?): RootUiState =
    copy(loadingVisibility = false, errorDescription = message.orEmpty(), retryButtonVisibility = false)
