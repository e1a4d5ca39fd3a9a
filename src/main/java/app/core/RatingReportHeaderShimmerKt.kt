/*
 * Draws a loading placeholder for the rating report header. It is a centered column of three
 * rounded gray bars, each sized and spaced by its own dimension resources, with the shimmer
 * animation applied to the whole column. The caller's modifier sets the column's outer size and
 * placement.
 */
package app.core

import com.valentinilk.shimmer.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.rating.R

/**
 * A shimmer effect for the rating report header.
 *
 * @param modifier The modifier of the shimmer.
 */
@Composable
internal fun RatingReportHeaderShimmer(modifier: Modifier) {
    // Applying shimmer() once to the column animates the three bars together as one block rather
    // than each on its own.
    Column(
        modifier = modifier.shimmer(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top bar uses the xx-suffixed padding, width and height. Padding comes before size,
        // so the top gap sits outside the bar's painted background.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.rating_report_header_view_shimmer_xx_padding))
                .size(
                    width = dimensionResource(id = R.dimen.rating_report_header_view_shimmer_xx_width),
                    height = dimensionResource(id = R.dimen.rating_report_header_view_shimmer_xx_height)
                )
                .background(color = AppTheme.extraColors.gray02, shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.radius_small))),
        )
        // The middle bar uses the x-suffixed dimensions, with the same gray02 color and the small
        // corner radius from the common module's resources.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.rating_report_header_view_shimmer_x_padding))
                .size(
                    width = dimensionResource(id = R.dimen.rating_report_header_view_shimmer_x_width),
                    height = dimensionResource(id = R.dimen.rating_report_header_view_shimmer_x_height)
                )
                .background(color = AppTheme.extraColors.gray02, shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.radius_small))),
        )
        // The bottom bar uses the unsuffixed dimensions. Vertical centering only shows when the
        // caller's modifier gives the column more height than the three bars need.
        Box(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.rating_report_header_view_shimmer_padding))
                .size(
                    width = dimensionResource(id = R.dimen.rating_report_header_view_shimmer_width),
                    height = dimensionResource(id = R.dimen.rating_report_header_view_shimmer_height)
                )
                .background(color = AppTheme.extraColors.gray02, shape = RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.radius_small))),
        )
    }
}
