/*
 * Draws up to two small price chips, chosen by flags that the factory derives from the given
 * PriceDisplayState. The gross chip is a yellow-bordered, translucent-yellow box holding an info
 * icon and a gross label. The net chip is a rounded box showing the service type, and its
 * background and text colours swap when isHighlighted is set. Each chip reads its own flag, so the
 * two may show or hide independently, and both receive the caller's modifier.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.ride.R.drawable
import cab.snapp.driver.ride.R.string

@Composable
fun ExtraNetPriceInfoComponent(
    modifier: Modifier = Modifier,
    priceState: PriceDisplayState,
    serviceType: String,
    isHighlighted: Boolean = false
) {
    // Keyed on priceState, so the factory runs again only when a different state arrives;
    // recompositions with an equal state reuse the cached flags.
    val netPrice = remember(priceState) { ExtraNetPriceStateFactory.getExtraNetPriceStateFactory(priceState) }

    // AnimatedVisibility animates the chip in and out as showGrossPrice changes instead of adding
    // or removing it abruptly.
    AnimatedVisibility(visible = netPrice.showGrossPrice) {
        Box(
            modifier = modifier
                .border(
                    BorderStroke(
                        dimensionResource(dimen.border_width),
                        AppTheme.extraColors.yellow
                    ),
                    RoundedCornerShape(dimensionResource(dimen.radius_small))
                )
                .background(AppTheme.extraColors.yellow.copy(alpha = 0.33F))
                .padding(horizontal = dimensionResource(dimen.padding_2xsmall))
        ) {
            Image(
                painter = painterResource(drawable.ic_gross_badge_info),
                contentDescription = stringResource(string.info_price_toast),
                Modifier.size(dimensionResource(dimen.icon_size_xsmall))
            )
            Text(
                text = stringResource(string.gross_text),
                color = AppTheme.extraColors.yellow,
                style = MaterialTheme.typography.overline
            )
        }
    }

    AnimatedVisibility(visible = netPrice.showNetPrice) {
        // Clipping before the background makes the fill follow the rounded corners.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(dimensionResource(dimen.radius_small)))
                .background(
                    color = if (isHighlighted) Color.White else AppTheme.extraColors.whiteTransparent4
                )
                .padding(
                    horizontal = dimensionResource(dimen.padding_medium),
                    vertical = dimensionResource(dimen.padding_2xsmall)
                )
        ) {
            // The first positional parameter of TextStyle.copy is color, so the text is
            // primary-coloured on the white highlighted background and white on the translucent
            // one.
            Text(
                text = serviceType,
                style = MaterialTheme.typography.caption.copy(
                    if (isHighlighted) MaterialTheme.colors.primary else Color.White
                )
            )
        }
    }
}
