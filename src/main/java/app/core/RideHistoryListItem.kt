/*
 * Renders one row of the paged ride history list by wrapping RideItem in a clickable Row with a
 * ripple and large top padding. The instance holds the paged items and the click callback, and
 * invoke is called once per index from a LazyColumn item slot. A slot draws nothing when its item
 * is not loaded yet or its humanReadableID is null or blank.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.LazyItemScope
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.support.R

class RideHistoryListItem(
    private val items: LazyPagingItems<RideHistoryInfo>,
    private val rideItemClick: (RideHistoryInfo) -> Unit
) {


    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems returns null for a placeholder that has not loaded yet, and the
        // access also lets the paging library know which position is in view.
        items[index]?.let { item ->
            item.humanReadableID?.let { humanReadableID ->

                if (!humanReadableID.isBlank()) {
                    // Remembered per item slot, so the ripple's interaction state survives
                    // recomposition. It is only created when the row is actually drawn.
                    val interactionSource = remember { MutableInteractionSource() }
                    Row(
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(),
                                onClick = {
                                    rideItemClick(item)
                                }
                            )
                            .padding(
                                top = dimensionResource(id = R.dimen.padding_large),
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The whole RideHistoryInfo is passed both here and to rideItemClick, so a
                        // click reports the same item that is displayed.
                        RideItem(rideHistoryInfo = item)
                    }
                }
            }
        }

    }
}
