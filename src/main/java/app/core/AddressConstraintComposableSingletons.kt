/*
 * Holds composable lambdas that each render an AddressConstraintComponent, or an address row for
 * one, from fixed sample inputs. lambda1, lambda3 and lambda5 each build a wrap-content
 * ConstraintLayout holding a single component. lambda2 and lambda4 are row renderers that lambda3
 * and lambda5 pass in as customAddress. The three component variants differ in address type
 * (Source2 or Destination), in whether a custom renderer and an icon are supplied, and in
 * orientation. Nothing is shared between them except the referenced lambdas and the UikitTheme
 * colors.
 */
package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.galdeto.compose_uikit.R

/**
 * Because this is an object, each lambda is created once when the object initializes, and every
 * access returns that same instance.
 */
internal object AddressConstraintComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        ConstraintLayout(
            modifier = Modifier.wrapContentSize()
        ) {
            // Arguments are positional, so their meaning comes from AddressConstraintComponent's
            // parameter order; the two-argument callback ignores both inputs.
            AddressConstraintComponent(
                listOf(createConstraintsInstance()),
                0,
                { _, _ -> },
                AddressType.Source2(
                    address = "Tehran, Azadi sq"
                ),
                Color.Black,
                1,
                2,
                TextOverflow.Ellipsis,
                AddressTexts(
                    origin = "Origin",
                    destination = "Destination"
                ),
                Orientation.Horizontal
            )
        }
    }

    /**
     * Draws the received address's text in a full-width row with a 2 dp gray03 border rounded at 8
     * dp. The caller's modifier comes first in the chain, ahead of the width and border.
     */
    val lambda2: @Composable (AddressType, Modifier) -> Unit = { address, modifier ->
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = modifier
                .fillMaxWidth()
                .border(2.dp, UikitTheme.uikitColors.gray03, RoundedCornerShape(8.dp))
        ) {
            Text(
                text = address.address
            )
        }
    }

    /**
     * Differs from lambda1 only in giving Source2 the lambda2 renderer as customAddress.
     */
    val lambda3: @Composable () -> Unit = {
        ConstraintLayout(
            modifier = Modifier.wrapContentSize()
        ) {
            AddressConstraintComponent(
                listOf(createConstraintsInstance()),
                0,
                { _, _ -> },
                AddressType.Source2(
                    address = "Tehran, Azadi sq", customAddress = lambda2
                ),
                Color.Black,
                1,
                2,
                TextOverflow.Ellipsis,
                AddressTexts(
                    origin = "Origin", destination = "Destination"
                ),
                Orientation.Horizontal
            )
        }
    }

    /**
     * Same body as lambda2, kept as a separate instance for lambda5's Destination.
     */
    val lambda4: @Composable (AddressType, Modifier) -> Unit = { address, modifier ->
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = modifier
                .fillMaxWidth()
                .border(2.dp, UikitTheme.uikitColors.gray03, RoundedCornerShape(8.dp))
        ) {
            Text(
                text = address.address
            )
        }
    }

    /**
     * painterResource is composable, so the star icon can only be loaded here inside composition
     * and not when the object initializes. This variant also uses a Destination address with
     * lambda4 and vertical orientation.
     */
    val lambda5: @Composable () -> Unit = {
        ConstraintLayout(
            modifier = Modifier.wrapContentSize()
        ) {
            AddressConstraintComponent(
                listOf(createConstraintsInstance()),
                0,
                { _, _ -> },
                AddressType.Destination(
                    address = "Tehran, Azadi sq",
                    customAddress = lambda4,
                    destinationIcon = painterResource(R.drawable.ic_star_24dp)
                ),
                Color.Black,
                1,
                2,
                TextOverflow.Ellipsis,
                AddressTexts(
                    origin = "Origin", destination = "Destination"
                ),
                Orientation.Vertical
            )
        }
    }

}
