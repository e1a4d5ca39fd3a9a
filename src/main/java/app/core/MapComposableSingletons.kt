package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Keeps each map composable lambda as one shared instance, created once.
 */
internal object MapComposableSingletons {
    val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = { with(CopyrightTextContent) { Content() } }

    val lambda_2: @Composable () -> Unit = { CurrentLocationIconContent.Content() }
}
