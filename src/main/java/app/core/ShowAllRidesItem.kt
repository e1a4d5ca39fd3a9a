/*
 * Builds the trailing item of the ride strip: a box the size of a ride card, with a dashed stroke
 * drawn on a Canvas and a centered label, whose click calls the supplied callback. The drawing
 * itself is delegated to ShowAllRidesDrawScope, which receives the given lineWidth and the dashed
 * stroke built here.
 */
package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.support.R

/**
 * The stroke is 3 pixels wide, with 20-pixel dashes and 20-pixel gaps offset by a phase of 6. It
 * is rebuilt each time the item composes.
 */
fun ShowAllRidesItem(onClick: () -> Unit, lineWidth: Float): ComposableFunction3 = {
    val stroke = Stroke(
        width = 3f,
        pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(20F, 20F), phase = 6F)
    )

    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_medium),
                top = dimensionResource(
                    id =
                    R.dimen.margin_standard
                ),
                end = dimensionResource(id = R.dimen.margin_medium),
            )
            .size(
                width = dimensionResource(id =
                R.dimen.in_app_ticketing_recent_ride_width),
                height = dimensionResource(id =
                R.dimen.in_app_ticketing_recent_ride_height),
            )
            .paddingFromDimension(paddingId = R.dimen.padding_xsmall).clickable {
                // clickable comes after the margins, the size and the paddingFromDimension
                // modifier, so only the area left inside them reacts to taps.
                onClick()
            },
        contentAlignment = Alignment.Center,
        content = {
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .height(
                        dimensionResource(id =
                        R.dimen.line_height)
                    ),
                onDraw = ShowAllRidesDrawScope(lineWidth, stroke)
            )
            Text(
                text = stringResource(id =
                    R.string.in_app_ticketing_list_of_all_rides),
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Center,
                maxLines = 1,
                color = AppTheme.extraColors.primary,
            )
        }
    )
}

/**
 * Matches the content parameter of LazyListScope.item, which takes no index, unlike
 * LazyItemContent.
 */
typealias ComposableFunction3 =
        @Composable LazyItemScope.() -> Unit
