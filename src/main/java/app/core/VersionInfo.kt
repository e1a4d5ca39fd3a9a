package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.R
import cab.snapp.driver.common.R.dimen

/**
 * The installed app's version line under the about-us logo; an unreadable package info shows an
 * empty version.
 */
@Composable
fun VersionInfo() {
    val context = LocalContext.current
    val versionName = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull()
            .orEmpty()
    }
    Text(
        text = stringResource(R.string.version_placeholder, versionName),
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(dimen.padding_standard)),
        style = MaterialTheme.typography.body2,
        textAlign = TextAlign.Center
    )
}
