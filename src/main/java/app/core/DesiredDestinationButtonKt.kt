/*
 * Draws a row with a round favorite-place button and a confirm button, composed only while
 * isVisible is true. Both buttons share the isEnabled flag. The round button's icon is picked by
 * getIcon from isAdded.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.desireddestination.R as DesiredDestinationR

@Composable
fun MainButtonView(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    isAdded: Boolean,
    isEnabled: Boolean,
    onFavoritePlaceClicked: () -> Unit,
    onEnabledDesiredDestinationClicked: () -> Unit
) {
    // When isVisible is false nothing is composed, so neither button exists or can receive clicks.
    if (isVisible) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.button_height)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The round button is sized from its own min-height dimension rather than
            // button_height. Its icon switches between two drawables as isAdded changes.
            FavoritePlaceFab(
                modifier = Modifier.size(dimensionResource(id = DesiredDestinationR.dimen.desired_destination_button_min_height)),
                enabled = isEnabled,
                backgroundColor = AppTheme.extraColors.yellow,
                icon = getIcon(isAdded),
                iconTint = Color.Black,
                onClick = onFavoritePlaceClicked
            )
            // Padding on an empty Spacer applies padding_small on every side, so the gap between
            // the buttons is twice padding_small wide.
            Spacer(modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_small)))
            // weight(1f) gives the confirm button all the width left after the round button and
            // the gap. Its click handler checks isEnabled again before calling
            // onEnabledDesiredDestinationClicked, so that callback runs only when enabled is true.
            VionaButton(
                modifier = Modifier
                    .weight(1f)
                    .height(dimensionResource(id = R.dimen.button_height)),
                enabled = isEnabled,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.blue),
                ),
                onClick = { if (isEnabled) onEnabledDesiredDestinationClicked() },
            ) {
                Text(text = stringResource(id = R.string.confirm))
            }
        }
    }
}

/**
 * Maps isAdded true to ic_desired_add and false to ic_desired_star. It must be composable because
 * painterResource can only be called during composition.
 */
@Composable
fun getIcon(isAdded: Boolean): Painter {
    val iconId = if (isAdded) DesiredDestinationR.drawable.ic_desired_add else DesiredDestinationR.drawable.ic_desired_star
    return painterResource(id = iconId)
}
