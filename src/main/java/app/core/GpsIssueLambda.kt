package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.R

/**
 * Renders RootScreen in its GPS-issue state, with fixed metadata text, every label flag on and one
 * badge.
 */
internal object GpsIssueLambda {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.extraColors.blueDeepDark)

        val description = stringResource(id = R.string.gps_issue)
        // remember keeps the same no-op click lambdas across recompositions, so RootScreen
        // receives the same instances each time.
        RootScreen(
            modifier = modifier,
            description = description,

            buildMetadataTitle = "خطای تست",
            buildMetadataDescription = "متن خطای تست",
            appVersion = "نسخه فلان",
            controlled = false,

            bottomBar = ComposeLambdas.lambda4,
            topBar = ComposeLambdas.lambda5,
            showOfflineLabel = true,
            showMetadataData = true,
            showBuildType = true,
            showGPSLabel = true,
            showAppBarBottomShadow = true,
            badgeCount = 1,
            onBadgeClick = remember { {} },
            onSupportClick = remember { {} }
        )
    }
}
