/*
 * Holds two function objects: a draw step that outlines a round rectangle in a fixed color with
 * the given corner radius and stroke, and an updater that turns a float rating into rating UI
 * fields and a description.
 */
package app.core

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class StrokeDrawFunction(private val value: Float, private val stroke: Stroke) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRoundRect(
            color = Color(0xFFE7720A),
            cornerRadius = CornerRadius(value),
            style = stroke,
        )
    }
}

class RatingUiStateUpdater(private val owner: RatingController, private val rating: Float) : (RatingUiState) -> RatingUiState {
    override fun invoke(uiState: RatingUiState): RatingUiState {
        // toInt truncates, so a rating of 3.7 gives 3, which is not high and falls in group 1,
        // while 4.0 gives 4, which is high and falls in group 0.
        val ratingValue = rating.toInt()
        return uiState.copy(
            isHighRating = ratingValue >= 4,
            rating = rating,
            // Ratings of 2 and 3 fall into group 1, all others into group 0
            ratingGroup = if (ratingValue == 1 || ratingValue < 2 || ratingValue >= 4) 0 else 1,
            ratingDescription = owner.describeRating(ratingValue),
        )
    }
}
