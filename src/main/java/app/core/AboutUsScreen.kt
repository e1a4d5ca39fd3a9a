package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The about-us page: a shimmer while loading, then the about text (the server's when given, else
 * the bundled one), with the terms link and version below.
 */
@Composable
fun AboutUsScreen(
    showContent: String?,
    showLoading: Boolean,
    onTermsAndConditionsClicked: () -> Unit,
    versionName: String,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (showLoading) AboutUsShimmer() else AboutUsBody(customContent = showContent, isContentVisible = false)
        }
        AboutUsTerms(onAboutUsTermsClicks = onTermsAndConditionsClicked, versionName = versionName)
    }
}
