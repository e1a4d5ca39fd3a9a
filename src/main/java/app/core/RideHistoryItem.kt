/*
 * Draws one ride history row from a RideHistoryInfo inside a ConstraintLayout, positioning every
 * child through references created up front, so a child can link to a sibling that is composed
 * later. finalPrice picks what the row shows: 0.0 gives a failure icon and a cancellation text,
 * any other non-null value gives a green-tinted check with the net income and a currency label,
 * and null gives an untinted check with neither text. A date and time line sits beside the status
 * icon, and one or two destination labels below it each pair with an address that stretches up to
 * a trailing chevron. A divider closes the item under whichever destination label comes last.
 * Nothing is remembered between compositions; the output depends only on rideItem and resources.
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.support.R
import cab.snapp.driver.common.R as cabR

@Composable
fun RideItem(rideItem: RideHistoryInfo) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // All twelve refs are created together so any child can link to one composed further down,
        // such as the date text linking to destinationRowRef; refs owned by children inside an if
        // branch simply stay unconstrained when that branch is skipped.
        val (
            backArrowRef,
            fareRowRef,
            firstDividerRef,
            finalStatusRef,
            row2Ref,
            destinationRowRef,
            dateRowRef,
            timeRowRef,
            currencyRowRef,
            startDividerRef,
            extraRowRef,
            extraDestinationLabelRef
        ) = createRefs()

        // Exactly 0.0 selects the failure icon; every other value, null included, selects the
        // check icon.
        Image(
            painter = painterResource(if (rideItem.finalPrice == 0.0)
                R.drawable.ic_unsuccess_fill_32dp else R.drawable.ic_check_filled_24dp),
            contentDescription = stringResource(id = R.string.status_image),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.margin_standard))
                .constrainAs(finalStatusRef) {
                    // Pinned to the parent top and centered horizontally on the first destination
                    // label box, so the icon sits above that label.
                    top.linkTo(parent.top)
                    start.linkTo(row2Ref.start)
                    end.linkTo(row2Ref.end)
                },
            colorFilter = if (rideItem.finalPrice == 0.0.toDouble() || rideItem.finalPrice == null) null
            else ColorFilter.tint(color = AppTheme.extraColors.green)
        )

        Text(
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.margin_small))
                .constrainAs(dateRowRef) {
                    // Centered on the status icon but started where the destination address
                    // starts, so the date lines up with the address column instead of touching the
                    // icon.
                    centerVerticallyTo(finalStatusRef)
                    start.linkTo(destinationRowRef.start)
                },
            text = rideItem.updatedAt?.getJalaliTime()
                ?.let { ArabicNumberConverter.convertToArabicNumber(it) } ?: "",
            color = AppTheme.extraColors.gray08,
            textAlign = TextAlign.Center,
            fontSize = getTextSp(dp = dimensionResource(cabR.dimen.text_size_large)),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1
        )

        Text(
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.margin_small))
                .constrainAs(timeRowRef) {
                    // Starts at the date's end, so a longer date pushes the time further along the
                    // line.
                    centerVerticallyTo(dateRowRef)
                    start.linkTo(dateRowRef.end)
                },
            text = rideItem.updatedAt?.let {
                DateFormatter.getDateStringValue(
                    unixTime = it,
                    calendar = rideItem.updatedAt?.getJalaliDateCalendarTool()
                )
            }?.let { ArabicNumberConverter.convertToArabicNumber(it) } ?: "",
            color = AppTheme.extraColors.gray08,
            textAlign = TextAlign.Center,
            fontSize = dimensionResource(id = cabR.dimen.text_size_large).value.sp,
            style = MaterialTheme.typography.body1
        )

        // Exact comparison with 0.0, the same test that chose the failure icon, so the
        // cancellation text never appears together with the income texts below.
        if (rideItem.finalPrice == 0.0) {
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_xsmall))
                    .constrainAs(fareRowRef) {
                        // fillToConstraints stretches the row from the time text to the chevron,
                        // and Arrangement.End pushes its text against the chevron side; a text too
                        // long for that width is cut to one line with an ellipsis.
                        centerVerticallyTo(timeRowRef)
                        start.linkTo(timeRowRef.end)
                        end.linkTo(backArrowRef.start)
                        width = Dimension.fillToConstraints
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                Text(
                    text = rideItem.meta?.takeIf { it.falsePositive }?.let {
                        stringResource(id = R.string.allowed_ride_cancellation)
                    } ?: stringResource(id = R.string.ride_history_item_cancelled),
                    color = AppTheme.extraColors.gray08,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }

        // A null price fails both this test and the 0.0 test above, so such a row shows neither a
        // fare nor a cancellation text.
        if (rideItem.finalPrice != 0.0 && rideItem.finalPrice != null) {
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_small))
                    .constrainAs(startDividerRef) {
                        // Anchored by its end to the currency label rather than by its start, so a
                        // longer amount grows back toward the time text.
                        centerVerticallyTo(timeRowRef)
                        end.linkTo(currencyRowRef.start)
                    },
                text = "${rideItem.netIncome?.let { formatDouble(it) }
                        ?.let { ArabicNumberConverter.convertToArabicNumber(it) } ?: ""} ",
                color = AppTheme.extraColors.gray08,
                textAlign = TextAlign.Start,
                fontSize = dimensionResource(id = cabR.dimen.body_1_max_text_size).value.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1
            )

            Text(
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.margin_xsmall))
                    .constrainAs(currencyRowRef) {
                        // The currency label closes the line against the chevron, and the amount
                        // in turn hangs off its start.
                        centerVerticallyTo(startDividerRef)
                        end.linkTo(backArrowRef.start)
                    },
                text = stringResource(id = R.string.driver_info_currency),
                color = AppTheme.extraColors.gray08,
                textAlign = TextAlign.End,
                fontSize = dimensionResource(id = cabR.dimen.caption_min_text_size).value.sp,
                style = MaterialTheme.typography.subtitle1
            )
        }

        // The first padding is the outer margin, clip and background then fill only the area
        // inside it, and the second padding keeps the text off the edges of that background.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard),
                    top = dimensionResource(id = R.dimen.margin_standard),
                    end = dimensionResource(id = R.dimen.margin_standard)
                )
                .clipRounded(R.dimen.radius_xsmall)
                .background(AppTheme.extraColors.gray01)
                .padding(
                    start = dimensionResource(id = R.dimen.margin_xsmall),
                    end = dimensionResource(id = R.dimen.margin_xsmall)
                )
                .constrainAs(row2Ref) {
                    // Below the status icon at the parent start, which makes this box the left
                    // column that the icon centers over.
                    top.linkTo(finalStatusRef.bottom)
                    start.linkTo(parent.start)
                }
        ) {
            Text(
                text = stringResource(
                    id = if (rideItem.options?.extraDestination == null) R.string.ride_history_item_first_destination_label
                    else R.string.ride_history_item_first_destination_in_extra_label
                ),
                color = AppTheme.extraColors.gray08,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
        }

        Text(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard))
                .constrainAs(destinationRowRef) {
                    // Stretches from the label box to the chevron and centers on the box; it
                    // carries the same top padding as that box, and long addresses end in an
                    // ellipsis.
                    start.linkTo(row2Ref.end)
                    centerVerticallyTo(row2Ref)
                    end.linkTo(backArrowRef.start)
                    width = Dimension.fillToConstraints
                },
            text = rideItem.destinationFormattedAddress ?: "",
            color = AppTheme.extraColors.gray08,
            fontSize = dimensionResource(id = cabR.dimen.body_1_min_text_size).value.sp,
            style = MaterialTheme.typography.subtitle1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The second label and address are composed only when options carries an extraDestination;
        // otherwise extraDestinationLabelRef and extraRowRef stay unused.
        if (rideItem.options?.extraDestination != null) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_standard),
                        top = dimensionResource(id = R.dimen.margin_standard),
                        end = dimensionResource(id = R.dimen.margin_standard)
                    )
                    .clipRounded(cabR.dimen.bg_shimmer_corner_radius)
                    .background(AppTheme.extraColors.gray01)
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_xsmall),
                        end = dimensionResource(id = R.dimen.margin_xsmall)
                    )
                    .constrainAs(extraDestinationLabelRef) {
                        // Stacked directly under the first label box at the parent start, forming
                        // the same left column.
                        top.linkTo(row2Ref.bottom)
                        start.linkTo(parent.start)
                    }
            ) {
                Text(
                    text = stringResource(id = R.string.ride_history_item_second_destination_label),
                    color = AppTheme.extraColors.gray08,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )
            }

            Text(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.margin_standard))
                    .constrainAs(extraRowRef) {
                        centerVerticallyTo(extraDestinationLabelRef)
                        start.linkTo(extraDestinationLabelRef.end)
                        end.linkTo(backArrowRef.start)
                        width = Dimension.fillToConstraints
                    },
                text = rideItem.options?.extraDestination?.formattedAddress ?: "",
                color = AppTheme.extraColors.gray08,
                textAlign = TextAlign.Start,
                fontSize = dimensionResource(id = cabR.dimen.body_1_min_text_size).value.sp,
                style = MaterialTheme.typography.subtitle1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        Image(
            painter = painterResource(id = R.drawable.ic_chevron_left_12dp),
            contentDescription = stringResource(id = R.string.arrow_back),
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.margin_small))
                .constrainAs(backArrowRef) {
                    // Linked to the parent top and to the divider top, so the chevron is centered
                    // vertically in the content above the divider; the padding before constrainAs
                    // holds it off the end edge, and the padding after enlarges the area around
                    // the icon.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(firstDividerRef.top)
                }
                .padding(dimensionResource(id = R.dimen.padding_small)),
            colorFilter = ColorFilter.tint(color = AppTheme.extraColors.gray05)
        )

        Divider(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard))
                .constrainAs(firstDividerRef) {
                    // Placed under the last destination label that is shown
                    if (rideItem.options?.extraDestination != null) {
                        // Uses the same test as the block that composes the second label, so the
                        // divider links to extraDestinationLabelRef only when that label is
                        // actually laid out.
                        top.linkTo(extraDestinationLabelRef.bottom)
                    } else {
                        top.linkTo(row2Ref.bottom)
                    }
                }
                .height(dimensionResource(id = cabR.dimen.divider_height))
                .fillMaxWidth()
                .background(color = AppTheme.extraColors.gray03)
        )
    }
}
