/*
 * Renders RootScreen over a full-screen dark blue background. It shows the GPS issue text in the
 * top status bar and hard-coded error and version texts. Every show flag is on, the retry count is
 * one, and both callbacks do nothing. Both container slots draw nothing.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.R

internal object GpsIssueLambda {
    @Composable
    operator fun invoke() {
        // fillMaxSize stretches the background colour across the whole area given to RootScreen.
        val modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.extraColors.blueDeepDark)

        // The status bar text is resolved from resources, unlike the literal error strings below.
        val description = stringResource(id = R.string.gps_issue)
        // The two empty callbacks are wrapped in remember, so the same instances are reused across
        // recompositions.
        RootScreen(
            modifier = modifier,
            topStatusBarText = description,

            errorText = "خطای تست",
            errorDescriptionText = "متن خطای تست",
            versionCodeText = "نسخه فلان",
            isLoggedIn = false,

            loggedOutContainer = ComposeLambdas.lambda4,
            childContainer = ComposeLambdas.lambda5,
            showError = true,
            showTopStatusBar = true,
            showRetryButton = true,
            retryEnabled = true,
            showTimerRow = true,
            retryCount = 1,
            onRetryClick = remember { {} },
            onFinishedTimer = remember { {} }
        )
    }
}
