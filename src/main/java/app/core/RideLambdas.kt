/*
 * Holds fixed pieces of Compose UI as composable lambdas in a singleton, so each one is built once
 * when the object loads and the same instance is handed to every caller. Four take no receiver and
 * fit plain slots such as a button label or icon. Three take an AnimatedVisibilityScope receiver,
 * so they can be passed as content of an AnimatedVisibility block, though they do not use that
 * scope themselves. All of them read colours, type and strings from MaterialTheme and Android
 * resources, so they must run inside a composition where a theme is in place.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import cab.snapp.driver.ride.R

/**
 * Has no mutable state: every member is a read-only val, so callers share the lambdas without
 * coordinating.
 */
object RideLambdas {

    /**
     * A text label tinted with the primary colour at normal weight, which suits a text-button
     * slot.
     */
    internal val lambda_1: @Composable (() -> Unit) =
        @Composable {
            Text(
                stringResource(R.string.routing_biker),
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.Normal
            )
        }

    /**
     * An arrow icon tinted primary, with a localized description so screen readers can announce
     * it.
     */
    internal val lambda_2: @Composable (() -> Unit) =
        @Composable {
            Image(
                painter = painterResource(R.drawable.ic_arrow_stroke),
                contentDescription = stringResource(R.string.navigation_button),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
            )
        }

    internal val lambda_3: @Composable (AnimatedVisibilityScope.() -> Unit) =
        @Composable {
            // ContentOrLtr takes the direction from the text's first strong character and falls
            // back to left-to-right, so the notice reads correctly even under a right-to-left
            // layout.
            Text(
                text = stringResource(id = cab.snapp.driver.common.R.string.snapp_map_copyright),
                modifier = Modifier.padding(end = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_xsmall)),
                style = MaterialTheme.typography.caption.copy(textDirection = TextDirection.ContentOrLtr)
            )
        }

    /**
     * Uses onBackground rather than primary, so this icon contrasts with the screen background.
     */
    internal val lambda_4: @Composable (() -> Unit) =
        @Composable {
            Image(
                painter = painterResource(R.drawable.ic_my_location_24),
                contentDescription = stringResource(R.string.current_location),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
            )
        }

    internal val lambda_5: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                tint = MaterialTheme.colors.primary
            )
        }

    /**
     * A gray divider whose bottom padding leaves a medium gap before the content below it.
     */
    internal val lambda_6: @Composable (AnimatedVisibilityScope.() -> Unit) =
        @Composable {
            Divider(
                color = colorResource(cab.snapp.driver.common.R.color.gray03),
                modifier = Modifier.padding(bottom = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_medium))
            )
        }

    internal val lambda_7: @Composable (AnimatedVisibilityScope.() -> Unit) =
        @Composable {
            // Clip is applied before background, so the dark blue fill takes the rounded shape; in
            // the reverse order the corners would stay square.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_small)))
                    .background(AppTheme.extraColors.blueDark)
                    .wrapContentHeight()
            ) {
                Text(
                    text = stringResource(R.string.gross_text),
                    style = MaterialTheme.typography.caption.copy(Color.White),
                    modifier = Modifier.padding(
                        vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_2xsmall),
                        horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_medium),
                    )
                )
            }
        }
}
