/*
 * Builds the row content that the ride history list calls for each paging index. It reads the item
 * at that index and draws nothing for a missing item or one whose humanReadableID is null or
 * blank. Any other item becomes a clickable, padded row that draws through RideItem and passes the
 * item back through onRideItemClick.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.paging.compose.LazyPagingItems
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.ridehistory.R

/**
 * Takes the row index inside a LazyItemScope, which is the shape that LazyListScope.items(count,
 * itemContent) expects.
 */
internal typealias RideHistoryItemContent = @Composable LazyItemScope.(index: Int) -> Unit

internal fun RideHistoryItemContent(
    items: LazyPagingItems<RideHistoryInfo>,
    onRideItemClick: (RideHistoryInfo) -> Unit,
    uiState: RideHistoryUiState,
): RideHistoryItemContent = { id ->
    items[id]?.let {
        // A row whose ID is missing still counts toward itemCount but takes no height in the list.
        if (!it.humanReadableID.isNullOrBlank()) {
            // Remembered per row so that the ripple keeps its pressed state across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .clickable(interactionSource, ripple(), onClick = { onRideItemClick(it) })
                    .padding(top = dimensionResource(id = R.dimen.padding_large)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RideItem(rideItem = it, uiState = uiState)
            }
        }
    }
}
