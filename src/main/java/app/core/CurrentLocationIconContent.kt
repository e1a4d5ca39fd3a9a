/*
 * Shows the current-location icon, tinted with the theme's primary colour and labelled with a
 * localized content description for accessibility services.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.R.drawable
import cab.snapp.driver.ride.R.string

internal object CurrentLocationIconContent {

    @Composable
    fun Content() {
        // ColorFilter.tint recolours the drawable's pixels, so the icon follows the theme rather
        // than its own colours.
        Image(
            painter = painterResource(drawable.ic_my_location_24),
            contentDescription = stringResource(string.current_location),
            colorFilter = ColorFilter.tint(color = MaterialTheme.colors.primary),
        )
    }
}
