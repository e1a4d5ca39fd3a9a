/*
 * Lays out the desired-destination screen as a stateless composable: a padded full-size box holds
 * the back control and a centred map pin, and a bottom column holds the my-location button above a
 * shared box with the main button and the favourite-place list. Every user action is passed
 * straight to a caller-supplied lambda. The `mainButtonState` value decides which bottom view is
 * active, so the caller switches screens by changing that state, not by swapping composables.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

@Composable
fun DesiredDestinationBody(
    isEnabled: Boolean,
    mainButtonState: DesiredDestinationState,
    favoritePlaceList: List<DesiredPlaceResponse>,
    isClickable: Boolean,
    onPinClicked: () -> Unit,
    onMyLocationClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onFavoriteItemClicked: (DesiredPlaceResponse?) -> Unit,
    onFavoriteItemLongedClicked: () -> Unit,
    onFavoritePlaceItemAddClicked: () -> Unit,
    onMainButtonFavoritePlaceClicked: () -> Unit,
    onMainButtonEnabledDesiredDestinationClicked: () -> Unit,
    onMapClicked: () -> Unit
) {
    // Taps on the whole area reach `onMapClicked` only while `isClickable` is true, and
    // `indication = null` means they show no ripple. The interaction source is remembered so that
    // recomposition reuses the same instance.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                all = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_medium)
            )
            .conditional(isClickable) {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClickLabel = null,
                    role = null,
                    onClick = onMapClicked
                )
            }
    ) {
        BackComponents.BackView(
            desiredDestinationState = mainButtonState,
            onBackClicked = {
                onBackClicked()
            }
        )
        // Centring the pin inside the full-size box places it over the map's visual centre,
        // independent of the bottom controls.
        DesiredDestinationMapPin(
            Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            onPinClicked = { onPinClicked() }
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top
        ) {
            MyLocationView(
                modifier = Modifier.align(Alignment.End),
                onMyLocationClicked = { onMyLocationClicked() }
            )
            Spacer(
                modifier = Modifier
                    .height(height = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium))
            )
            Box(modifier = Modifier.fillMaxWidth()) {
                // Both views are drawn in the same box and overlap. Only `DestinationPinState`
                // makes the main button visible. Its `isAdded` argument is true exactly when the
                // favourite list is empty, so an empty list passes true, not false.
                MainButtonView(
                    isVisible = mainButtonState == DesiredDestinationState.DestinationPinState,
                    isAdded = favoritePlaceList.isEmpty(),
                    isEnabled = isEnabled,
                    onFavoritePlaceClicked = onMainButtonFavoritePlaceClicked,
                    onEnabledDesiredDestinationClicked = onMainButtonEnabledDesiredDestinationClicked
                )
                // The list is enabled only in `FavoritePlacesState`. Its add button follows
                // `isClickable`, the same flag that turns on map taps.
                FavoritePlaceView(
                    isEnabled = mainButtonState == DesiredDestinationState.FavoritePlacesState,
                    favoritePlaceList = favoritePlaceList,
                    showAddButton = isClickable,
                    onFavoritePlaceItemClicked = onFavoriteItemClicked,
                    onFavoritePlaceItemLongedClicked = onFavoriteItemLongedClicked,
                    onFavoritePlaceItemAddClicked = onFavoritePlaceItemAddClicked
                )
            }
        }
    }
}
