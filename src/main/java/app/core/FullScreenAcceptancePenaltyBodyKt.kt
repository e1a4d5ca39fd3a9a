/*
 * Draws a full-screen penalty notice as one centred column: a close icon at the start edge, the
 * title, a wide illustration, an optional card of two counters, then optional body text. The
 * caller supplies every value, and the only state kept here is the remembered scroll position for
 * the body. `visible` animates the counter card in and out, while a null `body` leaves the text
 * out entirely. Inside the card, two RemainOfferItem columns sit at the start and end of a Box,
 * with a divider centred between them.
 */
@file:JvmName("FullScreenAcceptancePenaltyBodyKt")

package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.common.R

@Composable
internal fun FullScreenAcceptancePenaltyBody(
    title: String,
    icon: Painter,
    visible: Boolean = true,
    remainCount: Int = 0,
    rejectCount: Int = 0,
    body: String? = null,
) {
    // Remembered so the body keeps its scroll offset across recompositions. It is created even
    // when `body` is null.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.padding_large)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative only: it has no click handler and no content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_black_24dp),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.padding_standard))
                .align(Alignment.Start)
        )

        // Padding is applied only at the start and bottom, so the title runs to the right edge.
        Text(
            text = title,
            style = MaterialTheme.typography.h1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard),
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                ),
            color = AppTheme.extraColors.inverse
        )

        // aspectRatio(2f) makes the height half the width, so a 360dp-wide slot is 180dp tall.
        // Because the padding comes after it, the image is drawn inside that box, inset by
        // margin_standard.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f)
                .padding(dimensionResource(id = R.dimen.margin_standard))
        )

        // When `visible` turns false, the card leaves with AnimatedVisibility's default
        // transition. The spacer and body below still stay.
        AnimatedVisibility(visible = visible) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                    .padding(top = dimensionResource(id = R.dimen.margin_large)),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_medium)),
                backgroundColor = AppTheme.components.card.backgroundColor,
                elevation = dimensionResource(id = R.dimen.card_elevation_xsmall),
            ) {
                // The three children are placed by align() in one Box, not in a Row, so they
                // overlap at start, centre and end. IntrinsicSize.Min keeps the Box only as tall
                // as its content needs.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(vertical = dimensionResource(id = R.dimen.padding_small)),
                ) {
                    RemainOfferItem(
                        text = stringResource(id = cab.snapp.driver.ride.R.string.modal_number_offer_remained),
                        count = remainCount,
                        modifier = Modifier.align(Alignment.CenterStart),
                    )
                    // The vertical padding sits inside the fixed dimen height, so the visible line
                    // is shorter by margin_standard at each end.
                    Divider(
                        color = AppTheme.extraColors.gray03,
                        thickness = dimensionResource(id = R.dimen.divider_width),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .height(dimensionResource(id = cab.snapp.driver.R.dimen.divider_full_screen_acceptance_penalty_height))
                            .padding(vertical = dimensionResource(id = R.dimen.margin_standard)),
                    )
                    RemainOfferItem(
                        text = stringResource(id = cab.snapp.driver.ride.R.string.modal_number_offer_reject),
                        count = rejectCount,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.R.dimen.margin_standard)))

        // A null body adds nothing here. The spacer above is still drawn.
        body?.let {
            // fillMaxSize claims the space left in the column, and verticalScroll lets long text
            // scroll within it.
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * One label above one number. The count is shown with toString(), so 0 shows as "0" and a negative
 * count keeps its minus sign.
 */
@Composable
private fun RemainOfferItem(
    modifier: Modifier = Modifier,
    text: String,
    count: Int,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // maxLines = 1 keeps the label on a single line.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
            maxLines = 1,
        )
        // Small fixed gap between the label and the count.
        SpacerHeight(dimensionResource(id = R.dimen.margin_xxsmall))
        Text(
            text = count.toString(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
    }
}
