package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.galdeto.compose_uikit.R

/**
 * Kotlin form of DashLineVerticalKt.java (decompiled Compose code that cannot compile as written):
 * a gray03 dashed vertical line (12.5 px dashes and gaps) through the middle of a 5 dp wide strip.
 */
@Composable
fun DashLineVertical(modifier: Modifier) {
    val thickness = dimensionResource(R.dimen.margin_xxsmall)
    val color = UikitTheme.uikitColors.gray03
    Canvas(modifier.width(5.dp)) {
        val x = size.width / 2
        drawLine(
            color = color,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(12.5f, 12.5f), 0f)
        )
    }
}
