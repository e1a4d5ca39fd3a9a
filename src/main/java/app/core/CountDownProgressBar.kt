/*
 * Renders a circular countdown badge: a circle-clipped, padded background, a full track ring drawn
 * on a Canvas, an arc from CircularProgressIndicator for the remaining share of total, and the
 * remaining count as centered text. The Box stacks its children in declaration order, so the arc
 * paints over the ring and the text over both. The ring uses the indicator's default stroke width,
 * so the two line up.
 */
package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.common.R

@Composable
@Preview
fun CountDownProgressBarComponent(
    modifier: Modifier = Modifier,
    total: Int = 100,
    remaining: Int = 50,
    background: Color = MaterialTheme.colors.primaryVariant,
    progressColor: Color = AppTheme.extraColors.primary,
    textColor: Color = MaterialTheme.colors.onPrimary,
) {
    // Remaining share of total. For example, remaining 30 of total 120 gives 0.25, and total 0
    // gives 0 instead of dividing by zero. It is recomputed only when total or remaining changes.
    val progress = remember(total, remaining) {
        mutableStateOf(
            if (total == 0) 0f else (remaining.toFloat() / total.toFloat()).toFloat()
        )
    }
    val density = LocalDensity.current
    // Default indicator stroke width converted from dp to pixels, so the track ring matches the
    // arc's thickness.
    val strokeSize = with(density) { ProgressIndicatorDefaults.StrokeWidth.toPx() }
    // The track radius is (minDimension - width) / 2 so the stroke stays inside the canvas. For
    // example, 40 px with a 4 px stroke gives radius 18.
    val stroke = Stroke(width = strokeSize, cap = StrokeCap.Butt)
    val trackColor = AppTheme.extraColors.gray04
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(background)
            .padding(dimensionResource(R.dimen.margin_xsmall))
    ) {
        // Full ring drawn behind the progress arc
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                drawCircle(
                    color = trackColor,
                    radius = (size.minDimension - stroke.width) / 2,
                    style = stroke
                )
            }
        )
        CircularProgressIndicator(
            progress = progress.value,
            modifier = Modifier
                .fillMaxSize(),
            color = progressColor
        )
        Text(
            text = formatInteger(remaining).convertToArabicNumber(),
            modifier = Modifier.align(Alignment.Center),
            color = textColor
        )
    }
}
