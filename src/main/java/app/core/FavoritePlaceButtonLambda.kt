/*
 * Renders a favorite place button whose height comes from the desired-destination minimum-height
 * dimension.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.desireddestination.R

object FavoritePlaceButtonLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button is passed enabled = false and an empty click lambda, so it shows with
        // condition = true but has no action to run.
        FavoritePlaceButton(
            modifier = Modifier.height(
                dimensionResource(id = R.dimen.desired_destination_button_min_height)
            ),
            condition = true,
            enabled = false
        ) {}
    }
}
