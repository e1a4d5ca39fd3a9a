/*
 * Holds one reusable composable lambda that draws a circular badge filled with the theme's red and
 * edged with the theme's background colour. The lambda is created once with a fixed key, so every
 * caller shares the same instance.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.support.R

internal object ComposeSingletons {

    internal val lambda1 = composableLambdaInstance(
        key = -862627484,
        tracked = false,
        block = @Composable {
            // The box is clipped to a circle first. The border comes before the background, so the
            // ring is drawn over the red fill.
            Box(
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .border(
                        width = dimensionResource(id = R.dimen.border_2xsmall),
                        color = AppTheme.extraColors.background,
                        shape = CircleShape,
                    )
                    .background(
                        color = AppTheme.extraColors.red,
                    ),
            )
        }
    )
}
