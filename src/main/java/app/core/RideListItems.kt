/*
 * Builds the per-index item lambda that the ride strip hands to LazyRow. The lambda looks up the
 * ride by index, wraps RideItem in a clickable Card inside an elevated, padded Surface, and
 * reports clicks with that ride. The LazyItemContent alias gives the lambda the shape that the
 * count-based LazyListScope.items expects.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

/**
 * This function runs once per LazyRow, not once per item. The returned lambda indexes rides
 * directly, so the caller's item count must not exceed rides.size.
 */
fun RideListItems(
    rides: List<RideHistoryInfo>,
    onRideItemClicked: (RideHistoryInfo) -> Unit,
): LazyItemContent = { index ->
    val item = rides[index]

    Surface(
        modifier = Modifier.padding(
            start = dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_medium),
            top = dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_xsmall),
            bottom = dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_xsmall),
        ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_medium)),
        shadowElevation = dimensionResource(id = R.dimen.card_elevation_xsmall),
        content = {
            Card(
                modifier = Modifier.clickable { onRideItemClicked(item) },
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_medium)),
                backgroundColor = AppTheme.components.card.backgroundColor,
                content = {
                    RideItem(rideHistoryInfo = item)
                }
            )
        }
    )
}

/**
 * Matches the itemContent parameter of the count-based LazyListScope.items, which receives the
 * item index.
 */
typealias LazyItemContent =
        @Composable LazyItemScope.(index: Int) -> Unit
