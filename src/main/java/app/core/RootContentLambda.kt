/*
 * Wraps the themed root screen in the snackbar container. It captures every callback and the UI
 * state, builds a composable lambda that renders ThemedScreenContent with them, and passes that
 * lambda to the container as topContent.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Every field except coroutineScope is forwarded unchanged, in the same order, to
 * ThemedScreenContent. coroutineScope comes from rememberCoroutineScope in RootComposeHost.View
 * and goes only to VionaSnackbarContainer.
 */
class RootContentLambda(private val coroutineScope: CoroutineScope, private val rootScreenOnAction1: () -> Unit, private val rootScreenOnAction2: () -> Unit, private val host: RootComposeHost, private val context: Context, private val onQeDialogEntity: (DynamicEndpointEntity) -> Unit, private val fakeAppOnConfirm: () -> Unit, private val fakeAppOnDismiss: () -> Unit, private val forceUpdateOnConfirm: () -> Unit, private val restrictedAppsOnConfirm: () -> Unit, private val internetAccessDifficultyOnRetry: () -> Unit, private val blockedOnConfirm: () -> Unit, private val userBlockSupportOnClick: () -> Unit, private val googlePlayServicesOnClick: () -> Unit, private val notificationPermissionOnClick: () -> Unit, private val locationPermissionOnClick: () -> Unit, private val overlayPermissionOnClick: () -> Unit, private val internetAccessOnClick1: () -> Unit, private val internetAccessOnClick2: () -> Unit, private val state: State<RootUiState>) {

    @Composable
    fun invoke() {
        // ThemedScreenContent is constructed inside the lambda, so a new one is built each time
        // VionaSnackbarContainer composes its top content, and state.value is read there rather
        // than here.
        val content = @Composable {
            ThemedScreenContent(
                rootScreenOnAction1,
                rootScreenOnAction2,
                host,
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
                state,
            ).invoke()
        }

        VionaSnackbarContainer(
            coroutineScope = coroutineScope,
            topContent = content,
        )
    }
}
