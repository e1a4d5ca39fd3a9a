package app.core

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws the dashed outline of the "all rides" tile: a rounded rectangle over the whole draw area,
 * with [cornerRadius] on both axes. Same drawing as StrokeDrawFunction, whose file cannot build
 * yet (it also holds a rating reducer for types that exist nowhere).
 */
class ShowAllRidesDrawScope(private val cornerRadius: Float, private val stroke: Stroke) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRoundRect(color = Color(0xFFE7720A), cornerRadius = CornerRadius(cornerRadius), style = stroke)
    }
}
