/*
 * Models one immutable snapshot of the root screen: which dialogs, overlays and status elements
 * are shown, their texts, and a few counters. Each field has a default, so a bare RootUiState() is
 * the starting state, with loadingVisibility true and every other Boolean false. Because the
 * properties are read-only, a change is made by building a new instance, typically with copy,
 * rather than by setting fields.
 */
package app.core

import androidx.annotation.StringRes

data class RootUiState(
    val googlePlayServicesDialogVisibility: Boolean = false,
    val forceUpdateDialogVisibility: Boolean = false,
    val updateEntity: UpdateEntity? = null,
    val fakeAppDialogVisibility: Boolean = false,
    val internetAccessDialogVisibility: Boolean = false,
    val internetAccessDifficultyDialogVisibility: Boolean = false,

    val locationPermissionDialogVisibility: Boolean = false,
    val overlayPermissionDialogVisibility: Boolean = false,
    val restrictedAppsDialogVisibility: Boolean = false,
    val blockedDialogVisibility: Boolean = false,
    val userBlockSupportDialogVisibility: Boolean = false,
    val qeDialogVisibility: Boolean = false,

    val versionName: String = "",
    val fakeAppDialogMessage: String = "",

    val isVpnConnected: Boolean = false,

    val restrictedAppsDialogMessage: String = "",
    val blockedDialogMessage: String = "",

    val errorTitle: String = "",
    val errorDescription: String = "",
    val loadingVisibility: Boolean = true,
    val topStatusBarVisibility: Boolean = false,

    @StringRes val topStatusBarText: Int = 0,
    val recreationLoadingVisibility: Boolean = false,
    val retryButtonVisibility: Boolean = false,
    val retryButtonIsEnabled: Boolean = false,
    val versionCodeTextVisibility: Boolean = false,

    val clickCount: Int = 0,
    val time: Int = 0,

    val timerVisibility: Boolean = false,

    val dynamicEndpointEntity: DynamicEndpointEntity = DynamicEndpointEntity("","",""),

    val isConnectivityIssueShown: Boolean = false,
    val isGpsIssueShown: Boolean = false,
    val canShowTopStatusBar: Boolean = false,
    val notificationPermissionDialogVisibility: Boolean = false,
    val webViewLocale: String = "",

    // Flags set and cleared by the reducers in UiStateReducer5.kt.
    val isMenuExpanded: Boolean = false,
    val isConfirmationDialogVisible: Boolean = false,
    val isInfoDialogVisible: Boolean = false,
    val isErrorDialogVisible: Boolean = false,
    val hasError: Boolean = false,
    val isRetryVisible: Boolean = false,
    val isSnackbarVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isBottomSheetVisible: Boolean = false,
    val isToastVisible: Boolean = false,
)
