/*
 * Draws a loading placeholder: a column of six rounded gray bars under one shimmer animation,
 * followed by a thin divider. Five bars fill the width and the last is a fixed 180dp, so the stack
 * looks like lines of text that end in a short line. All spacing, corner radius and divider height
 * come from dimension resources. Only the bar height and the last bar's width are set in this
 * file.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R

/**
 * Shared height for every placeholder bar. Changing it resizes all six bars at once but leaves the
 * divider alone, because the divider takes its height from a resource.
 */
private val shimmerBarHeight = 12.dp

@Composable
internal fun AboutUsShimmer() {
    // The shimmer modifier sits on the Column, so one animation sweeps across all the children
    // together. wrapContentHeight lets the column shrink to the bars' total height plus their
    // paddings.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .shimmer()
    ) {
        // Each bar is padded before its size and background are applied. The padding therefore
        // stays outside the gray fill, and the rounded shape covers only the bar itself.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_medium)
                )
                .fillMaxWidth()
                .height(shimmerBarHeight)
                .background(
                    AppTheme.extraColors.gray02,
                    RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_medium)
                )
                .fillMaxWidth()
                .height(shimmerBarHeight)
                .background(
                    AppTheme.extraColors.gray02,
                    RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        // This third bar uses margin_standard instead of margin_medium as its top gap. That can
        // set the first two bars apart from the four that follow.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_standard)
                )
                .fillMaxWidth()
                .height(shimmerBarHeight)
                .background(
                    AppTheme.extraColors.gray02,
                    RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_medium)
                )
                .fillMaxWidth()
                .height(shimmerBarHeight)
                .background(
                    AppTheme.extraColors.gray02,
                    RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_medium)
                )
                .fillMaxWidth()
                .height(shimmerBarHeight)
                .background(
                    AppTheme.extraColors.gray02,
                    RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        // The fixed 180dp width makes this final bar narrower than the full-width ones whenever
        // the column is wider than 180dp plus the start padding.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_medium)
                )
                .width(180.dp)
                .height(shimmerBarHeight)
                .background(
                    AppTheme.extraColors.gray02,
                    RoundedCornerShape(dimensionResource(R.dimen.bg_shimmer_corner_radius))
                )
        )
        // The divider has no start padding, so it spans the full column width below the bars. Its
        // fill is gray03, while the bars use gray02.
        Divider(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.margin_medium))
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.divider_height))
                .background(AppTheme.extraColors.gray03)
        )
    }
}
