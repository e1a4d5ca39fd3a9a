/*
 * Holds the default shimmer settings and provides them through a static composition local, so
 * composables read them from the tree unless a provider overrides them.
 */
package app.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Each loop idles 1500 ms, then sweeps for 800 ms at constant speed, a 2300 ms cycle. Alpha rises
 * from 0.25 at the band edges to 1.0 at its centre.
 */
val defaultShimmerTheme = ShimmerTheme(
    animationSpec = infiniteRepeatable(
        animation = tween(
            easing = LinearEasing,
            delayMillis = 1500,
            durationMillis = 800
        ),
        repeatMode = RepeatMode.Restart,
    ),
    blendMode = BlendMode.DstIn,
    rotation = 15.0f,
    shaderColors = listOf(
        Color.Unspecified.copy(alpha = 0.25f),
        Color.Unspecified.copy(alpha = 1.0f),
        Color.Unspecified.copy(alpha = 0.25f),
    ),
    shaderColorStops = listOf(
        0.0f,
        0.5f,
        1.0f
    ),
    shimmerWidth = 400.dp,
)

val localShimmerTheme = staticCompositionLocalOf { defaultShimmerTheme }
