// Stand-in for the compose-ratingbar library (a914-gowtham: RatingBar composable and
// RatingBarStyle), which is not served from Maven Central here. The project holds renamed parts
// of it in app.core (RatingBarBuilder = its config, StabilityTags = its StepSize, StarPathKt's
// Path.addStar = its star shape); its callers name the rest in app.core, so this is declared there.
// Written from the callers (RideInformationKt, RatingReportHeader) only.
package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect

/** How a rating bar draws its stars. */
sealed interface RatingStyles {
    /** Filled active part over an inactive fill with a border. */
    object Default : RatingStyles
}

/**
 * Draws config.numStars stars with the first [value] of them filled (partly for a fraction).
 * Unless config.isIndicator, tapping a star sets the rating to it (whole stars, or halves when
 * stepSize is not StabilityTags.ParamlessTagB) and reports it to both callbacks.
 */
@Composable
fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    config: RatingBarBuilder = RatingBarBuilder(),
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    Row(modifier = modifier) {
        for (index in 1..config.numStars) {
            val fill = (value - (index - 1)).coerceIn(0f, 1f)
            if (config.hideInactiveStars && fill == 0f) continue
            val starModifier = Modifier.padding(config.padding).size(config.size)
            Canvas(
                modifier = if (config.isIndicator) starModifier else starModifier.clickable {
                    val rating = if (config.stepSize is StabilityTags.ParamlessTagB || value != index - 0.5f) index.toFloat() else index - 0.5f
                    onValueChange(rating)
                    onRatingChanged(rating)
                }
            ) {
                val star = Path().addStar(Size(size.width, size.height))
                drawPath(star, config.inactiveColor)
                drawPath(star, config.inactiveBorderColor, style = Stroke(width = 1f))
                clipRect(right = size.width * fill) { drawPath(star, config.activeColor) }
            }
        }
    }
}
