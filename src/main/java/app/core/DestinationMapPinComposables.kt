/*
 * Draws a map pin icon for a desired destination and passes each tap to the caller's callback,
 * with no press ripple shown.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

@Composable
fun DesiredDestinationMapPin(modifier: Modifier = Modifier, onPinClicked: () -> Unit) {
    Box(modifier=modifier) {
        // Bottom padding equals the icon size, so the layout is twice the icon height with the
        // icon in its top half; clickable comes after padding, so only the icon itself takes taps.
        Image(
            painter = painterResource(id = cab.snapp.driver.desireddestination.R.drawable.ic_favorite_destination_selector),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = dimensionResource(id = cab.snapp.driver.common.R.dimen.button_min_size))
                .size(dimensionResource(id = cab.snapp.driver.common.R.dimen.button_min_size))
                .clickable(interactionSource = MutableInteractionSource(), indication = null) { onPinClicked() }
        )
    }
}
