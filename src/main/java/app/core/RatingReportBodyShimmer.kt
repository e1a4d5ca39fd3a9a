/*
 * Draws a loading placeholder for a rating report body: five equal-height rounded bars stacked in
 * a column, then one taller bar. The shimmer modifier from the shimmer library is applied once to
 * the whole column, so a single animation sweeps across every bar together. Heights, paddings and
 * corner radii come from dimension resources, and every bar uses the theme's gray02 fill.
 */
package app.core

import com.valentinilk.shimmer.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.rating.R

@Composable
fun RatingReportBodyShimmer(modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.shimmer()
    ) {
        // The index runs from 0 to 4, so bars 1 through 4 get the small top gap.
        repeat(5) {
            Box(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(CommonR.dimen.padding_medium),
                        // The first bar keeps a medium gap to the top, the following ones a small gap.
                        top = dimensionResource(if (it == 0) CommonR.dimen.padding_medium else CommonR.dimen.padding_small),
                        end = dimensionResource(CommonR.dimen.padding_medium),
                    )
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.rating_report_view_shimmer_height))
                    .background(
                        color = AppTheme.extraColors.gray02,
                        shape = RoundedCornerShape(dimensionResource(CommonR.dimen.radius_small))
                    )
            )
        }
        // This taller closing bar sits below a large gap and is the only one with bottom padding.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(CommonR.dimen.padding_medium),
                    top = dimensionResource(CommonR.dimen.padding_large),
                    end = dimensionResource(CommonR.dimen.padding_medium),
                    bottom = dimensionResource(CommonR.dimen.padding_medium)
                )
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.rating_report_view_shimmer_large_height))
                .background(
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(CommonR.dimen.radius_small))
                )
        )
    }
}
