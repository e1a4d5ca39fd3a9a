/*
 * Draws an animated shimmer over composable content. A horizontal gradient of the given width is
 * built once. startAnimation moves progress from 0 to 1, and each draw turns that progress into a
 * shift across the shimmer area. The shift is rotated by angle around the pivot and set as the
 * shader's local matrix. The content and the gradient are painted into one saved layer.
 */
package app.core

import android.graphics.Matrix
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class ShimmerEffect(
    val animationSpec: AnimationSpec<Float>,
    val blendMode: BlendMode,
    val angle: Float,
    val colors: List<Color>,
    val stops: List<Float>?,
    val width: Float
) {
    private val progress = Animatable(initialValue = 0f)
    private val matrix = Matrix()
    /**
     * The gradient is centred on x = 0, so the translation places its middle. For example, a width
     * of 200 spans -100 to 100.
     */
    private val shader = LinearGradientShader(
        from = Offset(x = -width / 2, y = 0f),
        to = Offset(x = width / 2, y = 0f),
        colors = colors,
        colorStops = stops,
    )
    private val shimmerPaint =
        Paint()
            .apply {
                isAntiAlias = true
                style = PaintingStyle.Fill
                blendMode = this@ShimmerEffect.blendMode
                shader = this@ShimmerEffect.shader
            }
    private val layerPaint = Paint()

    internal suspend fun startAnimation() {
        progress.animateTo(
            targetValue = 1f,
            animationSpec = animationSpec
        )
    }

    fun ContentDrawScope.draw(shimmerArea: ShimmerBounds) {
        if (shimmerArea.shimmerBounds.isEmpty || shimmerArea.viewBounds.isEmpty) {
            return
        }

        val progress = progress.value

        // With a distance of 400, progress 0 gives dx -200, 0.5 gives 0 and 1 gives 200, so the
        // band sweeps evenly across the pivot.
        val dx = -shimmerArea.translationDistance / 2 + shimmerArea.translationDistance * progress
        val translation = shimmerArea.pivotPoint.x + dx
        // The translation is applied before the rotation about the pivot, so the sweep follows
        // angle rather than the horizontal axis.
        matrix.reset()
        matrix.postTranslate(translation, 0f)
        matrix.postRotate(angle, shimmerArea.pivotPoint.x, shimmerArea.pivotPoint.y)
        shader.localMatrix = matrix

        val rect = size.toRect()
        with(drawContext.canvas) {
            try {
                // The layer keeps the blend mode limited to this content, and finally restores the
                // canvas even if drawing throws.
                saveLayer(rect, layerPaint)
                drawContent()
                drawRect(rect, shimmerPaint)
            } finally {
                restore()
            }
        }
    }

    /**
     * Only the constructor parameters are compared, not animation progress, so effects with equal
     * settings are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ShimmerEffect

        if (animationSpec != other.animationSpec) return false
        if (blendMode != other.blendMode) return false
        if (angle != other.angle) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (width != other.width) return false

        return true
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + angle.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + width.hashCode()
        return result
    }

}
