/*
 * Draws the ride summary block of the support ride-details screen: time, date and ride code on the
 * left, a support button on the right, then a price or cancellation row between two dividers. A
 * single ConstraintSet places every child through matching layoutId strings. Which child fills the
 * price row depends on finalPrice, state.showNetPrice and netIncome. createAnnotatedString builds
 * the price text and returns null in the cases where the caller does not show that text. Clicks
 * and long-clicks go back to the caller through the two lambda parameters.
 */
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.layoutId
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.support.R
import cab.snapp.driver.common.R as CommonR

/**
 * Renders the summary for one ride. A null rideHistoryInfo still renders the dividers and the
 * support button, while the price-dependent children are skipped. onRideCodeLongClick receives the
 * same string that the ride code Text displays.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SupportRideTimeAndCodeInformation(
    state: SupportRideDetailsUiState,
    rideHistoryInfo: RideHistoryInfo?,
    onSupportButtonClicks: () -> Unit,
    onRideCodeLongClick: (code: String) -> Unit
) {

    // Each createRefFor string must equal the layoutId string set on a child below. A child whose
    // id matches no reference gets no constraints from this set.
    val constraints = ConstraintSet {
        val time = createRefFor("SUPPORT_RIDE_DETAILS_TIME_ID")
        val date = createRefFor("SUPPORT_RIDE_DETAILS_DATE_ID")
        val code = createRefFor("SUPPORT_RIDE_CODE_ID")
        val support = createRefFor("SUPPORT_RIDE_DETAILS_ID")
        val dividerOne = createRefFor("SUPPORT_RIDE_DETAILS_DIVIDER_ONE_ID")
        val costLabel = createRefFor("SUPPORT_RIDE_DETAILS_COST_LABEL")
        val cost = createRefFor("SUPPORT_RIDE_COST_ID")
        val cancelledLabel = createRefFor("SUPPORT_RIDE_WAS_CANCELLED_LABEL")
        val falsePositiveBadge = createRefFor("SUPPORT_FALSE_POSITIVE_BADGE")
        val dividerTwo = createRefFor("SUPPORT_RIDE_DETAILS_DIVIDER_TWO_ID")

        // The time sits at the top-start corner and the date continues on the same row to its end.
        constrain(time) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
        constrain(date) {
            top.linkTo(parent.top)
            start.linkTo(time.end)
        }
        // The ride code sits under the time, so the first row holds time and date and the second
        // row holds the code.
        constrain(code) {
            top.linkTo(time.bottom)
            start.linkTo(parent.start)
        }
        // The support button shares the top edge with the time but is pinned to the end side,
        // opposite the text column.
        constrain(support) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
        // This barrier follows the lower edge of the code or the support button, whichever is
        // lower, so the first divider clears both columns.
        val detailsBottom = createBottomBarrier(code, support)
        constrain(dividerOne) {
            top.linkTo(detailsBottom)
        }
        constrain(costLabel) {
            top.linkTo(dividerOne.bottom)
            start.linkTo(parent.start)
        }
        constrain(cost) {
            top.linkTo(dividerOne.bottom)
            end.linkTo(parent.end)
        }
        // The cancelled label uses the same anchor as the cost label. They never show together,
        // because the cost label needs a non-zero finalPrice and the cancelled label needs
        // finalPrice == 0.0.
        constrain(cancelledLabel) {
            top.linkTo(dividerOne.bottom)
            start.linkTo(parent.start)
        }
        constrain(falsePositiveBadge) {
            top.linkTo(cancelledLabel.bottom)
            start.linkTo(parent.start)
        }
        // The second divider hangs below the lowest of the price-row children, so it follows
        // whichever variant of the row was composed.
        val costBottom = createBottomBarrier(costLabel, cost, cancelledLabel, falsePositiveBadge)
        constrain(dividerTwo) {
            top.linkTo(costBottom)
        }
    }

    // Children are not placed in the order they are written. Each one is positioned only by its
    // layoutId against the constraint set above.
    ConstraintLayout(
        constraintSet = constraints,
        modifier = Modifier.fillMaxWidth()
    ) {
        // time info
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard),
                    top = dimensionResource(id = R.dimen.margin_standard),
                )
                .layoutId("SUPPORT_RIDE_DETAILS_TIME_ID"),
            text = rideHistoryInfo?.updatedAt?.getJalaliTime()?.convertToArabicNumber().orEmpty(),
            color = AppTheme.extraColors.gray07,
            style = MaterialTheme.typography.h3,
            fontSize = dimensionResource(id = CommonR.dimen.headline_3_max_text_size).getTextSp()
        )

        // Date info
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard),
                    top = dimensionResource(id = R.dimen.margin_standard),
                )
                .layoutId("SUPPORT_RIDE_DETAILS_DATE_ID"),
            text = rideHistoryInfo?.updatedAt?.let { updatedAt ->
                DateFormatter.getDateStringValue(updatedAt, updatedAt.getJalaliDateCalendarTool(), isShortFormat = false)
            }?.convertToArabicNumber().orEmpty(),
            color = AppTheme.extraColors.gray07,
            style = MaterialTheme.typography.body1,
            fontSize = dimensionResource(id = CommonR.dimen.body_1_max_text_size).getTextSp()
        )

        // Ride code
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard),
                    top = dimensionResource(id = R.dimen.margin_standard),
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                )
                .layoutId("SUPPORT_RIDE_CODE_ID")
                .combinedClickable(
                    onLongClick = {
                        onRideCodeLongClick(rideHistoryInfo?.humanReadableID.toString())
                    },
                    onClick = {

                    }
                ),
            text = rideHistoryInfo?.humanReadableID.toString(),
            color = AppTheme.extraColors.gray07,
            style = MaterialTheme.typography.caption,
            fontSize = dimensionResource(id = CommonR.dimen.caption_max_text_size).getTextSp()
        )

        // Support
        Box(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.margin_standard),
                    end = dimensionResource(id = R.dimen.margin_standard),
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                )
                .width(dimensionResource(id = R.dimen.ride_detail_support_width))
                .layoutId("SUPPORT_RIDE_DETAILS_ID")
                .clickable(
                    interactionSource = remember {
                        // remember keeps one interaction source across recompositions, so the
                        // ripple state of the support button is not reset while it is pressed.
                        MutableInteractionSource()
                    },
                    indication = ripple(
                        color = AppTheme.extraColors.primary
                    ),
                    onClick = { onSupportButtonClicks() }
                )
                .padding(all = dimensionResource(id = R.dimen.padding_xsmall)),
            contentAlignment = Alignment.Center
        ) {
            // While the ride subcategories are being fetched, the button shows a loading indicator
            // in place of its label. The two opposite checks make sure exactly one of them is
            // drawn.
            if (state.fetchRideSubcategories) {
                DotsLoading(
                    color = AppTheme.extraColors.primary,
                    size = dimensionResource(id = CommonR.dimen.availability_small_icon_size)
                )
            }
            // This is the complement of the check above, so the label appears only when no fetch
            // is in progress.
            if (!state.fetchRideSubcategories) {
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.padding_small),
                            vertical = dimensionResource(id = R.dimen.padding_xsmall)
                        ),
                    text = stringResource(id = R.string.support),
                    color = AppTheme.extraColors.primary,
                    style = MaterialTheme.typography.caption,
                    fontSize = dimensionResource(id = CommonR.dimen.caption_max_text_size).getTextSp(),
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // divider
        Divider(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.margin_small),
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                )
                .layoutId("SUPPORT_RIDE_DETAILS_DIVIDER_ONE_ID")
                .fillMaxWidth()
                .height(dimensionResource(id = CommonR.dimen.divider_height)),
            color = AppTheme.extraColors.gray03
        )
        // Ride cost title
        if (rideHistoryInfo?.finalPrice != 0.0 && rideHistoryInfo?.finalPrice != null) {
            // The label is composed only when finalPrice is non-null and non-zero. A zero price
            // falls to the cancelled label further down.
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_standard))
                    .layoutId("SUPPORT_RIDE_DETAILS_COST_LABEL"),
                text = stringResource(
                    id = if (rideHistoryInfo.finalPrice != 0.0 && state.showNetPrice) {
                        // The net-cost title is used only when a net value can be shown. With
                        // showNetPrice true, a netIncome of -1.0 gives ride_cost and 12.5 gives
                        // ride_net_cost. toInt truncates, so -1.7 also counts as -1 while -0.5
                        // becomes 0 and does not.
                        if (rideHistoryInfo.netIncome != null && rideHistoryInfo.netIncome!!.toInt() == -1) {
                            R.string.ride_cost
                        } else {
                            R.string.ride_net_cost
                        }
                    } else {
                        R.string.ride_cost
                    }
                ),
                color = AppTheme.extraColors.gray07,
                style = MaterialTheme.typography.h1,
                fontSize = dimensionResource(id = CommonR.dimen.font_size_extra_large).getTextSp()
            )
        }

        // Ride cost, hidden while the net income is still pending (-1)
        if (rideHistoryInfo?.finalPrice != null &&
            ((rideHistoryInfo.finalPrice != 0.0 && !state.showNetPrice) ||
                (rideHistoryInfo.finalPrice != 0.0 && state.showNetPrice && rideHistoryInfo.netIncome?.toInt() != -1))
        ) {
            // This guard matches the first two branches of createAnnotatedString exactly, so the
            // returned value is non-null whenever this Text is composed.
            Text(
                modifier = Modifier
                    .padding(
                        end = dimensionResource(id = R.dimen.margin_standard)
                    )
                    .layoutId("SUPPORT_RIDE_COST_ID"),
                text = createAnnotatedString(rideHistoryInfo, state)!!,
                color = AppTheme.extraColors.green,
                style = MaterialTheme.typography.h1,
                fontSize = dimensionResource(id = CommonR.dimen.font_size_medium).getTextSp()
            )
        }

        // This nested chain fills the cost slot with a loading indicator in the one case the cost
        // text is left out: a non-zero price with showNetPrice true and netIncome truncating to
        // -1.
        if (rideHistoryInfo?.finalPrice != null) {
            if (rideHistoryInfo.finalPrice != 0.0) {
                if (state.showNetPrice) {
                    if (rideHistoryInfo.netIncome != null && rideHistoryInfo.netIncome?.toInt() == -1) {
                        // It reuses the SUPPORT_RIDE_COST_ID layoutId, so the indicator takes the
                        // exact place of the cost text. The two never exist together because their
                        // netIncome conditions exclude each other.
                        Box(
                            modifier = Modifier
                                .padding(
                                    end = dimensionResource(id = R.dimen.margin_standard)
                                )
                                .layoutId("SUPPORT_RIDE_COST_ID")
                        ) {
                            // No color is passed here, unlike the indicator in the support button,
                            // so DotsLoading uses its own default color.
                            DotsLoading(size = dimensionResource(id = CommonR.dimen.availability_small_icon_size))
                        }
                    }
                }
            }
        }

        // A finalPrice of exactly 0.0 is the only case treated as a cancelled ride. A null
        // finalPrice shows neither this label nor any cost.
        if (rideHistoryInfo?.finalPrice == 0.0) {
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_standard))
                    .layoutId("SUPPORT_RIDE_WAS_CANCELLED_LABEL"),
                text = stringResource(id = R.string.ride_was_canceled),
                color = AppTheme.extraColors.error,
                style = MaterialTheme.typography.h3,
                fontSize = dimensionResource(id = CommonR.dimen.headline_3_max_text_size).getTextSp()
            )
        }

        // After the first comparison succeeds, rideHistoryInfo is known to be non-null, which is
        // why meta can be read without a safe call. The badge appears under the cancelled label
        // only when meta.falsePositive is true. A null meta or flag leaves it out.
        if (rideHistoryInfo?.finalPrice == 0.0 && rideHistoryInfo.meta?.falsePositive == true) {
            Box(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_standard),
                        top = dimensionResource(id = R.dimen.margin_standard)
                    )
                    .layoutId("SUPPORT_FALSE_POSITIVE_BADGE")
                    .background(AppTheme.extraColors.gray01)
                    .padding(
                        start = dimensionResource(id = R.dimen.padding_small),
                        end = dimensionResource(id = R.dimen.padding_small)
                    )
            ) {
                // The badge text inherits the padding and gray01 background of the surrounding
                // Box. The inner padding is applied after background, so it spaces the text inside
                // the colored area.
                Text(
                    text = stringResource(id = R.string.allowed_ride_cancellation),
                    color = AppTheme.extraColors.gray07,
                    style = MaterialTheme.typography.h3,
                    fontSize = dimensionResource(id = CommonR.dimen.headline_3_max_text_size).getTextSp()
                )
            }
        }

        // This divider closes the block. It is always composed and is anchored to the costBottom
        // barrier defined in the constraint set.
        Divider(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard))
                .layoutId("SUPPORT_RIDE_DETAILS_DIVIDER_TWO_ID")
                .fillMaxWidth()
                .height(dimensionResource(id = CommonR.dimen.divider_height)),
            color = AppTheme.extraColors.gray03
        )
    }
}

@Composable
private fun createAnnotatedString(info: RideHistoryInfo?, state: SupportRideDetailsUiState): AnnotatedString? {
    // The net-income branch applies when the price is non-zero, net display is on, and netIncome
    // does not truncate to -1. A null netIncome passes this check.
    return if (info?.finalPrice != 0.0 && state.showNetPrice && !(info != null && info.netIncome?.toInt() == -1)) {
        buildAnnotatedString {
            withStyle(style = SpanStyle(fontSize = 2.em)) {
                // The number is drawn at twice the surrounding font size, followed by a space,
                // while the currency name keeps the normal size. If netIncome is null, orEmpty
                // leaves only the space before the currency.
                append(info?.netIncome?.formatDouble()?.convertToArabicNumber().orEmpty() + " ")
            }
            append(stringResource(id = R.string.driver_info_currency))
        }
    } else if (info?.finalPrice != 0.0 && !state.showNetPrice) {
        buildAnnotatedString {
            withStyle(style = SpanStyle(fontSize = 2.em)) {
                // With showNetPrice false, the gross finalPrice is shown through the same
                // formatDouble and convertToArabicNumber steps and the same two-size layout.
                append(info?.finalPrice?.formatDouble()?.convertToArabicNumber() + " ")
            }
            append(stringResource(id = R.string.driver_info_currency))
        }
    } else {
        // Reached for a 0.0 price, or when net display is on and netIncome truncates to -1. Both
        // are cases where the caller shows the cancelled label or the loading indicator instead of
        // a price.
        null
    }
}
