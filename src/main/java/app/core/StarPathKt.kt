package app.core

import androidx.annotation.FloatRange
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Creating [Path] of a star
 *
 * @param size Reference [Size] to cast the star in
 *
 * @param points The number of points (corners) for the star
 *
 * @param innerRatio Ratio of the inner radius, based on the minimum dimension of
 * the size of the [Path]. So the value must be in `[0, 0.5]`
 *
 * @param outerRatio Ratio of the outer radius, based on the minimum dimension of the size of the
 * [Path]. So the value must be in `[0, 0.5]`
 *
 * @return [Path] to show as a star
 */
fun Path.addStar(
        size: Size,
        points: Int = 5,
        @FloatRange(from = 0.0, to = 0.5) innerRatio: Float = 0.2f,
        @FloatRange(from = 0.0, to = 0.5) outerRatio: Float = 0.5f,
): Path {
    val r = size.minDimension * outerRatio
    val ri = size.minDimension * innerRatio
    val ox = size.width / 2f
    val oy = size.height / 2f

    // With 5 points the step is 72°, so phi starts at 126°, and each pass adds two half steps,
    // alternating inner and outer vertices.
    val theta = TAU / points
    var phi = PI_DIV_2 + 0.5 * theta

    // Start from top
    moveTo(ox, oy - r)
    repeat(points) {
        // The y term is subtracted because screen y grows downward while sine grows upward.
        lineTo((ox + ri * cos(phi)).toFloat(), (oy - ri * sin(phi)).toFloat())

        phi += 0.5 * theta
        lineTo((ox + r * cos(phi)).toFloat(), (oy - r * sin(phi)).toFloat())

        phi += 0.5 * theta
    }
    close()
    return this
}

private const val TAU = 2.0 * PI
private const val PI_DIV_2 = PI / 2.0
