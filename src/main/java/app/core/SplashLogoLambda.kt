/*
 * Shows the splash logo centred on a full-screen gray03 background, tinted blueDeepDark from
 * AppTheme's extra colors. The AnimatedVisibilityScope argument is never used, so this code adds
 * no enter or exit animation of its own.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import cab.snapp.driver.R

internal object SplashLogoLambda {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Center arrangement and CenterHorizontally alignment together place the single icon in
        // the middle of the screen on both axes.
        Column(
            modifier = Modifier.fillMaxSize().background(AppTheme.extraColors.gray03),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // contentDescription is null, so accessibility services treat the logo as decorative.
            // wrapContentSize keeps it at the painter's own size.
            Icon(
                painter = painterResource(R.drawable.ic_snapp_splash),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                tint = AppTheme.extraColors.blueDeepDark,
            )
        }
    }
}
