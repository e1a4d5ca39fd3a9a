package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.financial.R

object BackgroundBorderModifier {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // The background uses the same rounded shape as the border. The border is drawn after it,
        // so the rounded outline sits on top.
        return modifier
            .background(
                color = AppTheme.extraColors.backgroundInverse,
                shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small))
            )
            .border(
                dimensionResource(R.dimen.border_width_medium),
                unselectedColor,
                RoundedCornerShape(dimensionResource(R.dimen.corner_radius_small))
            )
    }
}
