/*
 * A composable Modifier extension that sets an exact width from
 * desired_destination_button_min_width, applied to the destination button while it is loading.
 */
package app.core

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

internal val MinWidthModifier: @Composable Modifier.() -> Modifier = {
    width(
        width = dimensionResource(cab.snapp.driver.desireddestination.R.dimen.desired_destination_button_min_width)
    )
}
