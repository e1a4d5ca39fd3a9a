/*
 * Draws a skeleton placeholder for a shift list: a padded lazy list of twelve identical cards. The
 * shimmer modifier is applied once on the list, so every card animates together. Each card is a
 * bordered, rounded column. It holds a row of two grey bars split by an empty gap, then three grey
 * bars of different widths. Sizes come from dimension resources and colours from
 * AppTheme.extraColors, so the skeleton follows the app's spacing and palette.
 */
package app.core

import com.valentinilk.shimmer.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.layout.PaddingValues
import cab.snapp.driver.common.R
import cab.snapp.driver.shift.R as ShiftR

@Composable
fun ShiftListShimmer() {
    LazyColumn(
        state = rememberLazyListState(),
        contentPadding = PaddingValues(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .shimmer()
    ) {
        // A fixed count of 12 placeholders that does not depend on screen height; on short screens
        // the extra cards sit below the fold.
        items(12) {
            ShiftItemShimmer()
        }
    }
}

@Composable
fun ShiftItemShimmer() {
    // Used only for the card border; the grey bars take their own shimmer corner radius instead.
    val cornerRadius = dimensionResource(R.dimen.radius_medium)
    // Shared by the top row and the three lower bars, so every placeholder line has the same
    // thickness.
    val boxHeight = dimensionResource(ShiftR.dimen.shift_shimmer_box_height)
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = dimensionResource(R.dimen.divider_height),
                color = AppTheme.extraColors.gray03,
                shape = RoundedCornerShape(cornerRadius)
            )
            .padding(dimensionResource(R.dimen.padding_standard))
    ) {
        // Weights 1, 2 and 1 give each bar a quarter of the inner width. For example, 400dp of
        // inner width gives a 100dp bar, a 200dp gap and a 100dp bar.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(boxHeight)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        AppTheme.extraColors.gray04,
                        RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                    )
            )
            // An empty box with no background that only pushes the two bars to opposite ends of
            // the row.
            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(2f))
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        AppTheme.extraColors.gray04,
                        RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                    )
            )
        }
        // The same small spacer comes before each of the three lower bars, so the gaps between
        // lines are equal.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        // Widths of 0.4, 0.7 and 0.5 of the card's inner width make the three lines uneven in
        // length.
        Box(
            modifier = Modifier
                .fillMaxWidth(.4f)
                .height(boxHeight)
                .background(
                    AppTheme.extraColors.gray04,
                    RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
                .padding(horizontal = dimensionResource(R.dimen.padding_xsmall))
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        Box(
            modifier = Modifier
                .fillMaxWidth(.7f)
                .height(boxHeight)
                .background(
                    AppTheme.extraColors.gray04,
                    RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
                .padding(horizontal = dimensionResource(R.dimen.padding_xsmall))
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        // This is the last bar, at half the inner width; the card's standard padding closes the
        // space below it.
        Box(
            modifier = Modifier
                .fillMaxWidth(.5f)
                .height(boxHeight)
                .background(
                    AppTheme.extraColors.gray04,
                    RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
                .padding(horizontal = dimensionResource(R.dimen.padding_xsmall))
        )
    }
}
