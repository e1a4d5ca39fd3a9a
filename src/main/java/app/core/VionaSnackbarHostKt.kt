/*
 * Shows the host state's current snackbar with a fade and dismisses it itself after a duration
 * that accessibility settings may adjust.
 */
package app.core

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalAccessibilityManager
import kotlinx.coroutines.delay

@Composable
fun VionaSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    content: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
) {
    val currentSnackbarData = hostState.currentSnackbarData
    val accessibilityManager = LocalAccessibilityManager.current
    // Keyed on the current data, so each new snackbar restarts the timer, and replacing it cancels
    // the pending dismissal.
    LaunchedEffect(key1 = currentSnackbarData) {
        if (currentSnackbarData != null) {
            val duration =
                currentSnackbarData.visuals.duration.toMillis(currentSnackbarData.visuals.actionLabel != null, accessibilityManager)
            delay(timeMillis = duration)
            currentSnackbarData.dismiss()
        }
    }
    FadeInFadeOut(
        modifier = modifier,
        data = hostState.currentSnackbarData,
        content = content
    )
}

fun SnackbarDuration.toMillis(hasAction: Boolean, accessibilityManager: AccessibilityManager?): Long {
    val original = when (this) {
        // Long.MAX_VALUE makes the delay effectively endless, so an indefinite snackbar stays
        // until it is replaced or dismissed elsewhere.
        SnackbarDuration.Indefinite -> Long.MAX_VALUE
        SnackbarDuration.Long -> 10000L
        SnackbarDuration.Short -> 4000L
    }
    // An accessibility manager may return a different recommended timeout, and an action label
    // counts as containing controls. Without a manager, the base value is used, for example 4000
    // ms for Short.
    return accessibilityManager?.calculateRecommendedTimeoutMillis(
        originalTimeoutMillis = original,
        containsIcons = true,
        containsText = true,
        containsControls = hasAction
    ) ?: original
}
