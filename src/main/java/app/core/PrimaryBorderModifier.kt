/*
 * Applies the selected-item look to a given modifier: a selectedColor fill outlined by a rounded
 * border in the theme's primary color.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.financial.R

internal object PrimaryBorderModifier {
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // The background is chained before the border, so the border draws on top of it. Both are
        // appended after whatever the passed modifier already holds.
        return composed
            .background(selectedColor)
            .border(
                width = dimensionResource(R.dimen.border_width_medium),
                color = MaterialTheme.colors.primary,
                shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small))
            )
    }
}
