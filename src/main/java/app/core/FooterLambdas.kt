package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import cab.snapp.driver.R
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.ride.R as RideR

object FooterLambdas {
    /**
     * The AnimatedVisibilityScope receiver means this can only run as AnimatedVisibility content.
     * ContentOrLtr takes the text direction from the string itself and falls back to left-to-right
     * when the string has no strong directional characters.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(id = CommonR.string.snapp_map_copyright),
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.margin_xxsmall)),
            style = MaterialTheme.typography.caption.copy(
                textDirection = TextDirection.ContentOrLtr
            )
        )
    }
    /**
     * The content description lets accessibility services announce the icon. The tint comes from
     * the app theme's inverse color rather than from the drawable.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_my_location_24),
            contentDescription = stringResource(id = RideR.string.current_location),
            tint = AppTheme.extraColors.inverse
        )
    }
    /**
     * Wraps ToolTipComponent so it can be passed directly as AnimatedVisibility content.
     */
    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
        ToolTipComponent()
    }
    internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
        DotsLoading()
    }
    /**
     * Accepts a Modifier but draws nothing. The preview below passes it into a slot parameter so
     * that slot renders empty.
     */
    internal val lambda_5: @Composable (Modifier) -> Unit = {
    }
    /**
     * Draws nothing. It is used as a second empty slot in the preview.
     */
    internal val lambda_6: @Composable () -> Unit = {
    }
    // Preview content: the footer with placeholder callbacks and default states.
    internal val lambda_7: @Composable () -> Unit = {
        DashboardFooterComponent(
            Modifier,
            {},
            false,
            true,
            {},
            {},
            true,
            true,
            true,
            true,
            true,
            {},
            {},
            {},
            false,
            {},
            MenuConfigEntity(),
            {},
            true,
            false,
            {},
            {},
            {},
            OptionModalUIState(),
            {},
            true,
            lambda_5,
            lambda_6,
            {}
        )
    }
}
