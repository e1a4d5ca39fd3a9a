/*
 * Adds a shimmer modifier that builds a ShimmerArea from the theme's width and rotation. It feeds
 * that area with bounds from the config's flow and returns a ShimmerEffect drawn over it.
 */
package app.core

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled

fun Modifier.shimmer(config: ShimmerConfig? = null): Modifier = composed(
    inspectorInfo = if (isDebugInspectorInfoEnabled) {
        {
            name = "shimmer"
            properties["customShimmer"] = config
        }
    } else {
        NoInspectorInfo
    },
) {
    // With no config given, a shimmer bounded by ShimmerBounds.View is remembered instead.
    val shimmerConfig = config ?: rememberShimmer(ShimmerBounds.View)
    val widthPx = with(LocalDensity.current) { shimmerConfig.theme.shimmerWidth.toPx() }
    val rotation = shimmerConfig.theme.rotation

    val bounds =
        remember(widthPx, rotation) {
            ShimmerArea(widthPx, shimmerConfig.theme.rotation)
        }

    // Collection restarts whenever the area or config instance changes, so a rebuilt area gets
    // bounds from the flow again.
    LaunchedEffect(bounds, shimmerConfig) {
        shimmerConfig.boundsFlow.collect {
            bounds.updateBounds(it)
        }
    }

    remember(bounds, shimmerConfig) {
        ShimmerEffect(bounds, shimmerConfig.effect)
    }
}
