/*
 * Adds the theme's inverse background to the given modifier, then a border of medium width with
 * small rounded corners, coloured with unavailableColor. The background comes first in the chain,
 * so the border is drawn on top of it.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.financial.R

object InverseBorderModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier
            .background(AppTheme.extraColors.backgroundInverse)
            .border(dimensionResource(R.dimen.border_width_medium),
                unavailableColor,
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small)))
    }
}
