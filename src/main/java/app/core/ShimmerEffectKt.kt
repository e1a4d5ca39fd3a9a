package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

/**
 * Remember a shimmer effect based on the given related remember values, which when changed produces a new effect instance too.
 */
@Composable
fun rememberShimmerEffect(theme: ShimmerTheme): ShimmerEffect {
    // This is converted on every composition, but remember is keyed only on theme, so a density
    // change alone does not rebuild the effect.
    val shimmerWidthPx = with(LocalDensity.current) { theme.shimmerWidth.toPx() }
    val effectInstance = remember(theme) {
        ShimmerEffect(
            theme.animationSpec,
            theme.blendMode,
            theme.rotation,
            theme.shaderColors,
            theme.shaderColorStops,
            shimmerWidthPx
        )
    }
    // The animation starts for each new instance and stops when this leaves composition.
    LaunchedEffect(effectInstance) {
        effectInstance.startAnimation()
    }
    return effectInstance
}
