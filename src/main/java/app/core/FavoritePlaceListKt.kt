/*
 * Draws a horizontal, scrollable row of favorite places followed by one add control. Every place
 * cell gets the same selection flag and long-click callback, and a tap reports the tapped place.
 * The trailing add control changes shape with the list length, but both shapes call the same add
 * callback.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.desireddestination.R.drawable

@Composable
fun FavoritePlaceListView(
    favoritePlaceList: List<DesiredPlaceResponse>,
    isSelected: Boolean,
    onFavoritePlaceItemClicked: (DesiredPlaceResponse) -> Unit,
    onFavoritePlaceItemLongedClicked: () -> Unit,
    onFavoritePlaceItemAddClicked: () -> Unit
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Items are index-based with no keys; an empty list yields no place cells, leaving only
        // the add control.
        items(favoritePlaceList.size) { index ->
            val item = favoritePlaceList[index]
            // The tap lambda forwards the tapped place unchanged, but the long-click callback is
            // passed through as-is, so it is not told which place was pressed.
            FavoritePlaceItemView(
                item,
                isSelected,
                { onFavoritePlaceItemClicked(it) },
                onFavoritePlaceItemLongedClicked
            )
        }
        item {
            // A wide add button while the list is short, a round one otherwise
            if (favoritePlaceList.size < 2) {
                // Zero or one place gives this button form and two or more give the round one; for
                // example, size 1 gives the button and size 2 the round one. Both are sized from
                // the same button_height dimension.
                FavoritePlaceButton(
                    modifier = Modifier.height(dimensionResource(id = dimen.button_height)),
                    condition = true,
                    enabled = true,
                    onClicked = onFavoritePlaceItemAddClicked
                )
            } else {
                FavoritePlaceFab(
                    modifier = Modifier.size(dimensionResource(id = dimen.button_height)),
                    enabled = true,
                    backgroundColor = MaterialTheme.colors.background,
                    icon = painterResource(id = drawable.ic_desired_add),
                    iconTint = MaterialTheme.colors.primary,
                    onClick = onFavoritePlaceItemAddClicked
                )
            }
        }
    }
}
