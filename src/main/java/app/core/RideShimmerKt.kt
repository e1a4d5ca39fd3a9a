/*
 * Provides placeholder visuals for a horizontal ride list. RecentRideItemShimmer draws one
 * fixed-size, rounded gray card. SupportRideShimmer lays out count copies of any given composable
 * in a LazyRow. The shimmer modifier is applied to the row as a whole, so one highlight sweeps
 * across all items together.
 */
@file:JvmName("RideShimmerKt")

package app.core

import androidx.compose.foundation.background
import com.valentinilk.shimmer.shimmer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.support.R

@Composable
@Preview(locale = "ar", showBackground = true)
fun RecentRideItemShimmer() {
    // Compose applies modifiers in order, so the first padding sits outside the sized, filled area
    // as a margin. The last padding only insets child content.
    Box(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.margin_medium),
                top = dimensionResource(R.dimen.margin_standard),
                bottom = dimensionResource(R.dimen.margin_small)
            )
            .size(
                width = dimensionResource(R.dimen.in_app_ticketing_recent_ride_width),
                height = dimensionResource(R.dimen.in_app_ticketing_recent_ride_height)
            )
            .background(
                color = AppTheme.extraColors.gray02,
                shape = RoundedCornerShape(dimensionResource(cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius))
            )
            .padding(dimensionResource(R.dimen.padding_standard))
    )
}

@Composable
fun SupportRideShimmer(shimmerScreen: @Composable () -> Unit, count: Int) {
    LazyRow(
        modifier = Modifier.fillMaxSize()
            .background(AppTheme.extraColors.background).shimmer()

    ) {
        // A count of zero leaves an empty row showing only the background colour.
        items(count, itemContent = {
            shimmerScreen()
        })
    }
}
