/*
 * Shows the favorite-place controls, which slide in from and back out to the right edge as
 * isEnabled changes. An empty list shows only an add button at the standard button height.
 * Otherwise the list view gets the places, showAddButton as its isSelected flag, and all three
 * callbacks.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

@Composable
fun FavoritePlaceView(
    isEnabled: Boolean,
    favoritePlaceList: List<DesiredPlaceResponse>,
    showAddButton: Boolean,
    onFavoritePlaceItemClicked: (DesiredPlaceResponse) -> Unit,
    onFavoritePlaceItemLongedClicked: () -> Unit,
    onFavoritePlaceItemAddClicked: () -> Unit
) {
    // Both offsets equal the full width, so content enters and leaves at the right edge. Exit uses
    // a 100 ms tween; enter keeps the default spec.
    AnimatedVisibility(
        visible = isEnabled,
        enter = slideInHorizontally(
            initialOffsetX = { fullWidth: Int -> fullWidth }
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(100),
            targetOffsetX = { fullWidth: Int -> fullWidth }
        )
    ) {
        // With no places, the item click and long-click callbacks are never passed on; only the
        // add callback can fire.
        if (favoritePlaceList.isEmpty()) {
            FavoritePlaceButton(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.button_height)
                ),
                condition = true,
                enabled = true,
                onClicked = onFavoritePlaceItemAddClicked
            )
        } else {
            FavoritePlaceListView(
                favoritePlaceList = favoritePlaceList,
                isSelected = showAddButton,
                onFavoritePlaceItemClicked = onFavoritePlaceItemClicked,
                onFavoritePlaceItemLongedClicked = onFavoritePlaceItemLongedClicked,
                onFavoritePlaceItemAddClicked = onFavoritePlaceItemAddClicked
            )
        }
    }
}
