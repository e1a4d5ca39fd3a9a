/*
 * Renders the collapsed next-ride card, a full-width card with an origin icon, the ride title, the
 * address and a green call button in one row. Tapping anywhere on the card calls
 * expandViewOnClick, while the floating button calls callOnClick on its own, so the two actions
 * stay separate. Both texts shrink within their own size ranges and end in an ellipsis past two
 * lines. A preview renders the card under an Arabic locale with an empty title.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R as RideR

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun NextRideCollapseScreen(
    title: String,
    address: String,
    expandViewOnClick: () -> Unit,
    callOnClick: () -> Unit
) {
    // The transparent background lets whatever sits behind the column show around the card, and
    // Top arrangement pins the card to the top of the full-size area.
    Column(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The card's own onClick makes its whole surface the expand target, and the padding keeps
        // it margin_standard away from the column edges.
        Card(
            onClick = expandViewOnClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_standard)),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.custom_card_view_outer_4th_layer_radius)),
            backgroundColor = AppTheme.extraColors.background
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.padding_small),
                        vertical = dimensionResource(id = R.dimen.padding_small),
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The start padding sets the icon in from the card edge; a null contentDescription
                // leaves it out of accessibility announcements.
                Image(
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_standard)),
                    painter = painterResource(id = RideR.drawable.bg_origin),
                    contentDescription = null
                )
                // The title has no weight, so the Row measures it before the address and it keeps
                // the width it needs; its size range is the caption min/max.
                AutoResizeText(
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.margin_small)),
                    text = title,
                    color = AppTheme.extraColors.inverse,
                    textSizeRange = TextSizeRange(
                        min = dimensionResource(R.dimen.caption_min_text_size).textSp,
                        max = dimensionResource(R.dimen.caption_max_text_size).textSp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // weight(1f) gives the address only the width left after the icon, title and
                // button, so a long title leaves less room here and the address shrinks or ends in
                // an ellipsis.
                AutoResizeText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimensionResource(R.dimen.margin_standard)),
                    text = address,
                    color = AppTheme.extraColors.inverse,
                    textSizeRange = TextSizeRange(
                        min = dimensionResource(R.dimen.body_1_min_text_size).textSp,
                        max = dimensionResource(R.dimen.body_1_max_text_size).textSp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                FloatingActionButton(
                    onClick = callOnClick,
                    backgroundColor = AppTheme.extraColors.green,
                ) {
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it with
                    // the button's content color.
                    Icon(
                        painter = painterResource(id = RideR.drawable.ic_call_green),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
            }

        }
    }
}

@Composable
@Preview(locale = "ar")
fun NextRidePreview() {
    MaterialTheme {
        // An empty title and a short address show how the row lays out when the title takes almost
        // no width.
        NextRideCollapseScreen(
            title = "",
            address = "test",
            callOnClick = {},
            expandViewOnClick = {}
        )
    }
}
