/*
 * Draws a row of tappable stars that are filled up to a possibly fractional rating and outlined
 * after it, and reports a tap as a whole-number rating through the callback.
 */
@file:JvmName("RatingBarComposables")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import cab.snapp.driver.common.R

@Composable
@JvmName("RatingBar_ww6aTOc")
fun RatingBar(
    rating: Float,
    starCount: Int = 5,
    onRatingChanged: (Float) -> Unit,
    color: Color
) {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        // Counting down puts star starCount first in the Row, so in a left-to-right layout the
        // highest star sits at the start edge. Tapping star 4 of 5 reports 4.0.
        for (index in starCount downTo 1) {
            IconButton(
                onClick = { onRatingChanged(index.toFloat()) }
            ) {
                // A star is filled when its index is at most the rating: with rating 3.5, stars 1
                // to 3 are filled and stars 4 and 5 are outlined. Only filled stars get the extra
                // horizontal padding.
                if (index <= rating) {
                    Icon(
                        painter = painterResource(id = R.drawable.rating_star_fill),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.margin_xsmall))
                            .size(dimensionResource(id = R.dimen.ride_rating_size)),
                        tint = color
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.rating_star_outline),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.ride_rating_size)),
                        tint = color
                    )
                }
            }
        }
    }
}
