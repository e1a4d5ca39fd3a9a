/*
 * Draws the root screen and every root dialog from the current RootUiState. RootScreen gets the
 * text, the visibility flags, the timer, the two container slots and the retry and timer
 * callbacks. After that, the QE dialog is requested from the host, and each remaining dialog
 * composable is given its visibility flag, its content and its callbacks, always in the same order
 * after RootScreen.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R
import io.sentry.compose.SentryModifier.sentryTag

class ThemedScreenContent(private val rootScreenOnAction1: () -> Unit, private val rootScreenOnAction2: () -> Unit, private val host: RootComposeHost, private val context: Context, private val onQeDialogEntity: (DynamicEndpointEntity) -> Unit, private val fakeAppOnConfirm: () -> Unit, private val fakeAppOnDismiss: () -> Unit, private val forceUpdateOnConfirm: () -> Unit, private val restrictedAppsOnConfirm: () -> Unit, private val internetAccessDifficultyOnRetry: () -> Unit, private val blockedOnConfirm: () -> Unit, private val userBlockSupportOnClick: () -> Unit, private val googlePlayServicesOnClick: () -> Unit, private val notificationPermissionOnClick: () -> Unit, private val locationPermissionOnClick: () -> Unit, private val overlayPermissionOnClick: () -> Unit, private val internetAccessOnClick1: () -> Unit, private val internetAccessOnClick2: () -> Unit, private val state: State<RootUiState>) {

    @Composable
    fun invoke() {
        // The screen fills the full size on the theme's blueDeepDark background; the Sentry tag is
        // put in front of this modifier when it is passed to RootScreen.
        val modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.extraColors.blueDeepDark)
        RootScreen(
            Modifier.sentryTag("View").then(modifier),
            if (state.value.topStatusBarVisibility) stringResource(state.value.topStatusBarText) else "",
            state.value.errorTitle,
            state.value.errorDescription,
            convertToArabicNumber(stringResource(R.string.version_placeholder, state.value.versionName)),
            state.value.recreationLoadingVisibility,
            { LoggedOutContainerLambda(host).invoke(it) },
            { RootChildContainerLambda(host).invoke(it) },
            state.value.loadingVisibility,
            state.value.topStatusBarVisibility,
            state.value.retryButtonVisibility,
            state.value.retryButtonIsEnabled,
            state.value.timerVisibility,
            state.value.time,
            rootScreenOnAction1,
            rootScreenOnAction2,
        )
        // This runs during composition, so the call repeats on each recomposition while the flag
        // is true, and showQEDialog's null check keeps it to one dialog. Nothing here dismisses a
        // dialog already shown when the flag turns false.
        if (state.value.qeDialogVisibility) {
            host.showQEDialog(state.value.dynamicEndpointEntity, context, onQeDialogEntity)
        }
        // Unlike the QE dialog, these composables are called on every pass and receive their
        // visibility flag as an argument, so each dialog decides for itself whether to show or
        // hide.
        FakeAppDialog(state.value.fakeAppDialogVisibility, state.value.fakeAppDialogMessage, fakeAppOnConfirm, fakeAppOnDismiss)
        ForceUpdateDialog(state.value.forceUpdateDialogVisibility, state.value.updateEntity, forceUpdateOnConfirm)
        RestrictedAppsDialog(restrictedAppsOnConfirm, state.value.restrictedAppsDialogVisibility, state.value.restrictedAppsDialogMessage)
        InternetAccessDifficultyOnErrorDialog(state.value.internetAccessDifficultyDialogVisibility, state.value.isVpnConnected, internetAccessDifficultyOnRetry)
        BlockedDialog(state.value.blockedDialogVisibility, state.value.blockedDialogMessage, blockedOnConfirm)
        UserBlockSupportDialog(state.value.userBlockSupportDialogVisibility, userBlockSupportOnClick, state.value.webViewLocale)
        GooglePlayServicesDialog(state.value.googlePlayServicesDialogVisibility, googlePlayServicesOnClick)
        NotificationPermissionDialog(state.value.notificationPermissionDialogVisibility, notificationPermissionOnClick)
        LocationPermissionDialog(state.value.locationPermissionDialogVisibility, locationPermissionOnClick)
        OverlayPermissionDialog(state.value.overlayPermissionDialogVisibility, overlayPermissionOnClick)
        InternetAccessDialog(state.value.internetAccessDialogVisibility, internetAccessOnClick1, internetAccessOnClick2)
    }
}
