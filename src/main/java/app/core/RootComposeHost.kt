/*
 * Serves as the root view. View collects the presenter's RootUiState, builds one remembered
 * callback per dialog or button, and hands them with the state down through RootContentLambda into
 * ThemedScreenContent. Every user action returns the same way, as a RootEvent passed to
 * presenterHandler.handleEvent. The QE endpoint dialog is not drawn by Compose:
 * ThemedScreenContent asks the host to build and show it through showQEDialog, which keeps the
 * single instance in qeDialog.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.R

class RootComposeHost(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<RootUiState, RootEvent>,
) : RootInteractor.RootView, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this
    /**
     * Holds the QE dialog once it is built; showQEDialog checks this field before building
     * another.
     */
    private var qeDialog: DynamicEndpointsDialog? = null

    @Composable
    override fun View() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The
        // State itself, not its value, is passed down, so the value is read in
        // ThemedScreenContent.
        val state = presenterHandler.uiState.collectAsStateWithLifecycle()

        // Because each callback is keyed on presenterHandler, which is fixed for this host, it
        // keeps the same instance across recompositions while View stays in composition.
        val fakeAppOnConfirm = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveFakeAppDialogClick) }
        val fakeAppOnDismiss = remember(presenterHandler) { eventDispatchAction(RootEvent.NegativeFakeAppDialogClick) }
        val forceUpdateOnConfirm = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveForceUpdateDialogClick) }
        val restrictedAppsOnConfirm = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveRestrictedAppsDialogClick) }
        val internetAccessDifficultyOnRetry = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveInternetAccessDifficultyDialogClick) }
        val blockedOnConfirm = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveBlockedDialogClick) }
        val googlePlayServicesOnClick = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveGooglePlayServicesDialogClick) }
        val locationPermissionOnClick = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveLocationPermissionDialogClick) }
        val notificationPermissionOnClick = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveNotificationPermissionDialogClick) }
        val overlayPermissionOnClick = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveOverlayPermissionDialogClick) }
        val internetAccessOnClick1 = remember(presenterHandler) { eventDispatchAction(RootEvent.PositiveInternetAccessDialogClick) }
        val internetAccessOnClick2 = remember(presenterHandler) { eventDispatchAction(RootEvent.NegativeInternetAccessDialogClick) }
        val rootScreenOnAction1 = remember(presenterHandler) { eventDispatchAction(RootEvent.RetryClick) }
        // Unlike the others, this callback takes the DynamicEndpointEntity the dialog submits.
        val onQeDialogEntity = remember(presenterHandler) { { entity: DynamicEndpointEntity -> presenterHandler.handleEvent(RootEvent.QeDialogSubmitClick(entity)) } }
        // rootScreenOnAction1 sends RetryClick and rootScreenOnAction2 sends TimerFinished.
        // RootScreen receives them in that order as its last two arguments.
        val rootScreenOnAction2 = remember(presenterHandler) { eventDispatchAction(RootEvent.TimerFinished) }
        val userBlockSupportOnClick = remember(presenterHandler) { eventDispatchAction(RootEvent.DismissUserBlockSupportDialog) }

        BalyTheme {
            // Arguments are positional and most share the type () -> Unit, so this order must
            // match RootContentLambda's constructor. A swap would wire a click to the wrong event
            // without a compile error.
            RootContentLambda(
                coroutineScope,
                rootScreenOnAction1,
                rootScreenOnAction2,
                this@RootComposeHost,
                context,
                onQeDialogEntity,
                fakeAppOnConfirm,
                fakeAppOnDismiss,
                forceUpdateOnConfirm,
                restrictedAppsOnConfirm,
                internetAccessDifficultyOnRetry,
                blockedOnConfirm,
                userBlockSupportOnClick,
                googlePlayServicesOnClick,
                notificationPermissionOnClick,
                locationPermissionOnClick,
                overlayPermissionOnClick,
                internetAccessOnClick1,
                internetAccessOnClick2,
                state
            ).invoke()
        }
    }

    /** A click callback that hands the given event to the presenter. */
    private fun eventDispatchAction(event: RootEvent): () -> Unit = { presenterHandler.handleEvent(event) }

    // Creates and shows the dialog only once; later calls are ignored while it exists.
    internal fun showQEDialog(dynamicEndpointEntity: DynamicEndpointEntity, context: Context, onQeDialogEntity: (DynamicEndpointEntity) -> Unit) {
        // ThemedScreenContent calls this on every recomposition while qeDialogVisibility is true,
        // and this check keeps those repeated calls from stacking dialogs. No code in this class
        // sets qeDialog back to null.
        if (qeDialog == null) {
            qeDialog = DynamicEndpointsDialog(
                context,
                context.resources?.getStringArray(R.array.qe_regions) ?: arrayOf(),
                dynamicEndpointEntity,
                true,
                false,
                false,
                ClientBuddyConfig(
                    emailEnabled = NetworkConfig.CLIENT_BUDDY_ACTIVE_DEFAULT,
                    domainValidationList = if (NetworkConfig.CLIENT_BUDDY_ACTIVE_DEFAULT) {
                        // Email domains are loaded only when the client buddy flag is on, the same
                        // flag that sets emailEnabled. If resources is null, this yields an empty
                        // list, just as the region list above falls back to an empty array.
                        context.resources?.getStringArray(R.array.client_buddy_email_domain)?.toList().orEmpty()
                    } else {
                        emptyList()
                    }
                ),
                { onQeDialogEntity(it) }
            ).apply { show() }
        }
    }

    /**
     * Attach and detach do nothing; this view does its work during composition.
     */
    override fun onAttach() = Unit

    override fun onDetach() = Unit

    companion object {
        /**
         * These strings equal the literal tags used by LoggedOutContainerLambda and
         * RootChildContainerLambda.
         */
        const val LOGGED_OUT_CONTAINER = "LOGGED_OUT_CONTAINER"
        const val ROOT_COMPOSE_CHILD_CONTAINER = "ROOT_COMPOSE_CHILD_CONTAINER"
    }
}
