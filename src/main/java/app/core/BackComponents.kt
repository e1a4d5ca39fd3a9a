package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import cab.snapp.driver.common.R

/**
 * Back control of the desired-destination screen, drawn at the top start over the map.
 */
object BackComponents {
    /**
     * A round back button; in the favorites state it reads as a close (x) button, since back
     * there returns to the pin state rather than leaving the screen.
     */
    @Composable
    fun BackView(desiredDestinationState: DesiredDestinationState, onBackClicked: () -> Unit) {
        val icon = if (desiredDestinationState == DesiredDestinationState.FavoritePlacesState) {
            R.drawable.ic_close_black_24dp
        } else {
            R.drawable.ic_back_24dp
        }
        FloatingActionButton(
            onClick = onBackClicked,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.margin_standard))
                .size(dimensionResource(R.dimen.margin_2xlarge)),
            backgroundColor = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onBackground,
        ) {
            Icon(painter = painterResource(id = icon), contentDescription = null)
        }
    }
}
