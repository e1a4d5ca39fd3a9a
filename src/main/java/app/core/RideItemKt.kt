/*
 * Draws one ride-history row with a ConstraintLayout, using only the RideHistoryInfo and
 * RideHistoryUiState passed in and keeping no state of its own. The top line holds a status icon,
 * a time, a date, and then either a cancellation label, a price with its currency, or a loading
 * indicator. Below it come a first-destination badge with its address, an optional second
 * destination, a chevron pinned to the end, and a divider. The price string is worked out once
 * before layout. The cancelled and net-price conditions are repeated in several branches, so they
 * must be changed together.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.Status
import cab.snapp.driver.ridehistory.R

/**
 * Throws a NullPointerException when destinationFormattedAddress is null. It also throws when an
 * extra destination on a ride that is not cancelled has a null formattedAddress, because both
 * texts use `!!`.
 */
@Composable
fun RideItem(rideItem: RideHistoryInfo, uiState: RideHistoryUiState) {
    // Branches are checked in order. If the ride is not cancelled, net price is shown and
    // netIncome is 120000.0, the net income is formatted. If netIncome is -1.0, or -1.4 (toInt
    // truncates to -1), the second branch gives "". If netIncome is null, null != -1 is true, so
    // the first branch runs and yields null, which the price Text turns into "". When net price is
    // hidden, a null finalPrice also gives null.
    val finalPrice = when {
        rideItem.status != Status.CANCELLED && uiState.showNetPrice && rideItem.netIncome?.toInt() != -1 -> {
            rideItem.netIncome?.let { formatDouble(it) }
        }
        rideItem.status == Status.CANCELLED || uiState.showNetPrice -> ""
        else -> {
            rideItem.finalPrice?.let { formatDouble(it) }
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // All references are created up front, so a child can link to a sibling declared later,
        // such as arrowImage or payPriceCurrency. Some references get no composable when their
        // branch is skipped.
        val (arrowImage, cancelReasonText, dividerLine, directionImage, line1, textLine1, dateText, durationPriceText, payPriceCurrency, payPriceText, secondDestinationAddressText, secondDestinationText, demandText) = createRefs()

        // A cancelled ride shows the unsuccess icon with no tint. Every other status shows the
        // check icon tinted green.
        Image(
            painter = painterResource(
                if (rideItem.status == Status.CANCELLED) R.drawable.ic_unsuccess_fill_32dp
                else R.drawable.ic_check_filled_24dp
            ),
            contentDescription = stringResource(R.string.status_image),
            modifier = Modifier
                .size(dimensionResource(R.dimen.margin_standard))
                .constrainAs(directionImage) {
                top.linkTo(parent.top)
                // Linking both edges to the badge centres the icon horizontally over the
                // first-destination badge. The badge is in turn placed below this icon.
                end.linkTo(line1.end)
                start.linkTo(line1.start)
            },
            colorFilter = if (rideItem.status != Status.CANCELLED) {
                ColorFilter.tint(colorResource(cab.snapp.driver.common.R.color.green))
            } else {
                null
            }
        )

        // Nothing is drawn here if createdAt is null or any later call in the chain returns null.
        rideItem.createdAt?.getJalaliTime()?.convertToArabicNumber()?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.margin_small))
                    .constrainAs(dateText) {
                        centerVerticallyTo(directionImage)
                        // Starting at the address text's start lines the time up with the address
                        // column below it.
                        start.linkTo(textLine1.start)
                    },
                color = AppTheme.extraColors.gray08,
                fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.text_size_large)),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }

        // An empty string is still emitted when createdAt is null, so durationPriceText always has
        // content for the cancel label, the price and the loading dots that centre on it.
        Text(
            text = rideItem.createdAt?.let {
                DateFormatter.getDateStringValue(it, rideItem.createdAt?.getJalaliDateCalendarTool(), false)
            }?.convertToArabicNumber() ?: "",
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.margin_small))
                .constrainAs(durationPriceText) {
                    start.linkTo(dateText.end)
                    centerVerticallyTo(dateText)
                },
            color = AppTheme.extraColors.gray08,
            fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.text_size_large)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )

        // Only cancelled rides get this label. It stretches between the date and the chevron and
        // is pushed to the end of that span.
        if (rideItem.status == Status.CANCELLED) {
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.margin_xsmall))
                    .constrainAs(cancelReasonText) {
                    centerVerticallyTo(durationPriceText)
                    start.linkTo(durationPriceText.end)
                    end.linkTo(arrowImage.start)
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = rideItem.meta?.takeIf { it.falsePositive }?.let {
                        stringResource(R.string.allowed_ride_cancellation)
                    } ?: stringResource(if (uiState.isBiker) R.string.ride_is_cancelled else R.string.ride_history_item_cancelled),
                    color = AppTheme.extraColors.gray08,
                    style = MaterialTheme.typography.subtitle1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // This is equivalent to: not cancelled, and either net price hidden or netIncome not
        // truncating to -1. It mirrors the first and last branches of finalPrice. When net price
        // is shown and netIncome is -1.0, the price is hidden and the loading dots below take its
        // place.
        if (rideItem.status != Status.CANCELLED && uiState.showNetPrice && rideItem.netIncome?.toInt() != -1 ||
            rideItem.status != Status.CANCELLED && !uiState.showNetPrice
        ) {
            Text(
                text = finalPrice?.convertToArabicNumber() ?: "",
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.margin_small))
                    .constrainAs(payPriceText) {
                        centerVerticallyTo(durationPriceText)
                        // The price ends where the currency starts, and the currency ends at the
                        // chevron, so the pair reads price-then-currency against the end edge.
                        end.linkTo(payPriceCurrency.start)
                    },
                color = AppTheme.extraColors.gray08,
                fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.text_size_large)),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle1,
            )
            Text(
                text = stringResource(if (rideItem.finalPrice == null) R.string.unknown_price else R.string.driver_info_currency),
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.margin_xsmall))
                    .constrainAs(payPriceCurrency) {
                        centerVerticallyTo(payPriceText)
                        end.linkTo(arrowImage.start)
                    },
                color = AppTheme.extraColors.gray08,
                fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.caption_max_text_size)),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.subtitle1,
            )
        }

        // Modifier order matters here. The first padding is an outer margin outside the gray
        // background. The padding after background is inner spacing inside it.
        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.margin_standard),
                    end = dimensionResource(R.dimen.margin_standard)
                )
                .clipRounded(R.dimen.radius_xsmall)
                .background(colorResource(cab.snapp.driver.common.R.color.gray01))
                .padding(
                    start = dimensionResource(R.dimen.margin_xsmall),
                    end = dimensionResource(R.dimen.margin_xsmall)
                )
                .constrainAs(line1) {
                    // The badge sits directly under the status icon at the parent's start, and the
                    // address and second destination are positioned from it.
                    top.linkTo(directionImage.bottom)
                    start.linkTo(parent.start)
                },
        ) {
            Text(
                text = stringResource(
                    if (uiState.isBiker) R.string.ride_history_item_first_destination_label_biker
                    else R.string.ride_history_item_first_destination_label
                ),
                color = AppTheme.extraColors.gray08,
                maxLines = 1,
                style = if (uiState.isBiker) MaterialTheme.typography.caption else MaterialTheme.typography.body1,
            )
        }

        Text(
            text = rideItem.destinationFormattedAddress!!,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.margin_standard))
                .constrainAs(textLine1) {
                    // The address fills the span between the badge and the chevron and is cut to
                    // one ellipsized line.
                    start.linkTo(line1.end)
                    centerVerticallyTo(line1)
                    end.linkTo(arrowImage.start)
                    width = Dimension.fillToConstraints
                },
            color = AppTheme.extraColors.gray08,
            fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.body_1_min_text_size)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1,
        )

        // The second destination appears only for rides that are not cancelled and have an extra
        // destination. The divider's top link below uses the same condition and must stay in step
        // with it.
        if (rideItem.options?.extraDestination != null && rideItem.status != Status.CANCELLED) {
            Box(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.margin_standard),
                        top = dimensionResource(R.dimen.margin_standard),
                        end = dimensionResource(R.dimen.margin_standard)
                    )
                    .clipRounded(cab.snapp.driver.common.R.dimen.bg_shimmer_corner_radius)
                    .background(colorResource(cab.snapp.driver.common.R.color.gray01))
                    .padding(
                        start = dimensionResource(R.dimen.margin_xsmall),
                        end = dimensionResource(R.dimen.margin_xsmall)
                    )
                    .constrainAs(secondDestinationText) {
                        // Stacking under the first badge makes this row the lowest one whenever it
                        // is present.
                        top.linkTo(line1.bottom)
                        start.linkTo(parent.start)
                    },
            ) {
                Text(
                    text = stringResource(R.string.ride_history_item_second_destination_label),
                    color = AppTheme.extraColors.gray08,
                    fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.body_1_max_text_size)),
                    maxLines = 1,
                    style = MaterialTheme.typography.subtitle1,
                )
            }

            Text(
                text = rideItem.options?.extraDestination?.formattedAddress!!,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.margin_standard))
                    .constrainAs(secondDestinationAddressText) {
                        // The second address fills the span from its badge to the chevron, like
                        // the first address.
                        start.linkTo(secondDestinationText.end)
                        centerVerticallyTo(secondDestinationText)
                        end.linkTo(arrowImage.start)
                        width = Dimension.fillToConstraints
                    },
                color = AppTheme.extraColors.gray08,
                fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.body_1_min_text_size)),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1,
            )
        }

        // The chevron is pinned to the end and centred vertically between the parent's top and the
        // divider's top. The first padding keeps it off the edge, and the second enlarges the
        // constrained box around the icon.
        Image(
            painter = painterResource(R.drawable.ic_chevron_left_12dp),
            contentDescription = stringResource(R.string.navigation_back),
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.margin_small))
                .constrainAs(arrowImage) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(dividerLine.top)
                }
                .padding(dimensionResource(R.dimen.padding_small)),
            colorFilter = ColorFilter.tint(colorResource(cab.snapp.driver.common.R.color.gray05)),
        )

        // A net income of -1 shows a loading indicator instead of the price
        if (rideItem.status != Status.CANCELLED && uiState.showNetPrice && rideItem.netIncome?.toInt() == -1) {
            // This takes the price's slot, aligned with the date line and ending at the chevron.
            // Its condition is exactly the case the price branch excludes.
            Box(
                modifier = Modifier.constrainAs(demandText) {
                    centerVerticallyTo(durationPriceText)
                    end.linkTo(arrowImage.start)
                }
            ){
                DotsLoading(color = colorResource(cab.snapp.driver.common.R.color.white))
            }
        }

        Divider(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.margin_standard))
                .constrainAs(dividerLine) {
                    // The divider sits under whichever destination row is lowest. If the condition
                    // drifted from the one on the second-destination block, the divider would link
                    // to a reference with no composable or overlap the second row.
                    top.linkTo(
                        if (rideItem.options?.extraDestination != null && rideItem.status != Status.CANCELLED)
                            secondDestinationText.bottom
                        else line1.bottom
                    )
                }
                .height(dimensionResource(cab.snapp.driver.common.R.dimen.divider_height))
                .fillMaxWidth()
                .background(colorResource(cab.snapp.driver.common.R.color.gray03)),
        )
    }
}
