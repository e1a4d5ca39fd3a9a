package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * How a shimmer looks and moves: the sweep animation, the blend of the band over the content, the
 * band's tilt in degrees, its gradient colors and stops, and its width. Compared by value, so
 * rememberShimmerEffect builds a new effect only for a different theme.
 */
data class ShimmerTheme(
    val animationSpec: AnimationSpec<Float>,
    val blendMode: BlendMode,
    val rotation: Float,
    val shaderColors: List<Color>,
    val shaderColorStops: List<Float>?,
    val shimmerWidth: Dp,
)
