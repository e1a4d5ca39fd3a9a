/*
 * Renders a block of ride details: the ride time and date, the ride code with a long-press action,
 * an optional read-only star rating, a cost row, an optional badge and two dividers.
 * RideTimeAndCodeInformation places every child inside one ConstraintLayout, matching each child's
 * layoutId string to a reference in rideDetailsConstraints. Which children appear depends on
 * status, rideCost, rideCostAfterDiscount, isShowFinalCost, rating and detailMeta. The cost text
 * comes from createAnnotatedString, which chooses between the original cost, the discounted cost
 * and an unknown-price string, and draws the number twice as large as the currency label.
 */
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.em
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.layoutId
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryMetaResponse
import cab.snapp.driver.models.dataAccessLayer.entities.Status
import cab.snapp.driver.ridehistory.R
import java.util.Locale

/**
 * Each child is drawn only when its input condition holds, so the set of visible children changes
 * with the data. For a cancelled ride with a non-null cost, the label reads ride_is_cancelled and
 * no amount Text is emitted.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RideTimeAndCodeInformation(
    humanReadableID: String,
    createdAt: String,
    rideCost: Double?,
    rideCostAfterDiscount: Double?,
    status: Status,
    isShowFinalCost: Boolean,
    detailMeta: RideHistoryMetaResponse?,
    onSupportButtonClicks: () -> Unit,
    rating: Float,
    onRideCodeLongClick: (String) -> Unit
) {

    // The constraint content is remembered with no keys, so the same instance is reused on every
    // recomposition.
    val constValue =
        remember {
        rideDetailsConstraints

    }
    // Children are placed by their layoutId strings, so every string used below must stay matched
    // with a reference in rideDetailsConstraints.
    val value0 = ConstraintSet(constValue)
    // The two top paddings add up: margin_standard is applied outside fillMaxWidth and
    // padding_standard inside it.
    val modifierValue =
        Modifier
            .padding(top = dimensionResource(id = R.dimen.margin_standard))
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.padding_standard))
    // the support button is currently never shown
    val isSupportButtonVisible = false

    ConstraintLayout(
        constraintSet = value0,
        modifier = modifierValue
    ) {
        val value1 = MaterialTheme.typography
        val value2 = AppTheme.extraColors

        // This inner modifierValue shadows the outer one, which has already been passed to the
        // ConstraintLayout.
        val modifierValue = Modifier
            .padding(start = dimensionResource(id = R.dimen.margin_standard))
            .layoutId("rideDetailsTime")
        // If the converted time is null, an empty string is shown instead.
        var value4 = createdAt.getJalaliTime().convertToArabicNumber()

        if (value4 == null)
            value4 = ""

        Text(
            text = value4,
            modifier = modifierValue,
            color = value2.gray08,
            fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.font_size_large).textSp,
            style = value1.h3
        )
        val modifierValue2 = Modifier
            .padding(start = dimensionResource(id = R.dimen.margin_standard))
            .layoutId("rideDetailsDate")

        // Formats the same createdAt string with the calendar tool derived from it, then converts
        // the digits like the time above.
        val value6 = DateFormatter.getDateStringValue(
            createdAt,
            createdAt.getJalaliDateCalendarTool(),
            false
        ).convertToArabicNumber()

        Text(
            text = value6,
            modifier = modifierValue2,
            color = value2.gray08,
            fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.font_size_large).textSp,
            style = value1.body1
        )
        val modifierValue3 = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_standard),
                top = dimensionResource(id = R.dimen.margin_standard)
            )
            .layoutId("rideDetailsRideCode")

        // Keyed on both the callback and the code, so a new ride code or a new callback rebuilds
        // the action instead of reusing a stale one.
        val constValue3 =
            remember(onRideCodeLongClick, humanReadableID) {
                StringClickAction(onRideCodeLongClick, humanReadableID, 3)
            }
        // combinedClickable requires an onClick, and this remembered lambda fills it with one
        // instance that stays the same across recompositions.
        val constValue4 =
            remember {
                NoOpLambda
            }

        val combinedClickableValue = modifierValue3.combinedClickable(
            onLongClick = { constValue3() },
            onClick = constValue4
        )
        Text(
            text = humanReadableID,
            modifier = combinedClickableValue,
            color = value2.gray08,
            fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.text_size_medium).textSp,
            style = value1.caption
        )

        // A rating of zero or below hides the bar entirely rather than showing five inactive
        // stars.
        if (rating > 0f) {
            val modifierValue4 = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.margin_standard),
                    end = dimensionResource(id = R.dimen.margin_standard)
                )
                .layoutId("rideDetailRatingBar")
                .mirror()

            // isIndicator(true) makes the bar display-only, which is why the change callbacks
            // below are remembered once with no keys.
            val values = RatingBarBuilder()
                .style(RatingStyles.Default)
                .hideInactiveStars(false)
                .activeColor(colorResource(id = R.color.rating_report_rating_active_color))
                .inactiveColor(colorResource(id = R.color.rating_report_rating_inactive_color))
                .inactiveBorderColor(Color.Black)
                .stepSize(StabilityTags.ParamlessTagB.INSTANCE)
                .numStars(5).isIndicator(true)
                .size(dimensionResource(id = R.dimen.rating_report_rating_size))

            val onRatingChange =
                remember {
                    ignoreFloatValue
                }
            val onRatingChangeFinished =
                remember {
                    ignoreFloatChange
                }
            RatingBar(rating, modifierValue4, values, onRatingChange, onRatingChangeFinished)
        }
        if (isSupportButtonVisible) {
            val value14 = Modifier.layoutId("rideDetailsSupport")

            Box(modifier = value14) {
                val value15 = Modifier
                    .width(
                        dimensionResource(
                            id = R.dimen.snapp_button_width
                        )
                    )
                    .align(Alignment.Center)
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                    .height(
                        dimensionResource(
                            id = R.dimen.snapp_button_height
                        )
                    )
                // Rebuilt only when onSupportButtonClicks changes, so recompositions keep the same
                // handler.
                val clickHandler =
                    remember(onSupportButtonClicks) {
                        ClickHandler(
                            onSupportButtonClicks, 25
                        )
                    }

                VionaButton(
                    modifier = value15,
                    true,
                    onClick = { clickHandler() },
                    content = {
                        Text(text = stringResource(id = R.string.support))
                    }
                )
            }
        }

        // The first divider separates the time, code and rating rows from the cost rows.
        val value18 = Modifier
        val modifierValue5 = value18.padding(
            top = dimensionResource(id = R.dimen.margin_medium),
            bottom = dimensionResource(id = R.dimen.margin_standard)
        )
        val modifier5 = modifierValue5.layoutId("rideDetailsDivider1")

        val color = colorResource(id = cab.snapp.driver.common.R.color.gray03)
        Divider(
            modifier5.fillMaxWidth()
                .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height)),
            color
        )

        // A null rideCost drops the label. A non-null cost gets the cancellation label when status
        // is CANCELLED and the ride_cost label otherwise.
        if (rideCost != null) {
            val value11 = dimensionResource(id = R.dimen.margin_standard)
            val value10 = Modifier.padding(start = value11).layoutId("rideDetailsRideCostLabel")
            val text3: String = if (status == Status.CANCELLED) {
                stringResource(id = R.string.ride_is_cancelled)
            } else {
                stringResource(id = R.string.ride_cost)
            }
            Text(
                text = text3,
                modifier = value10,
                color = value2.gray08,
                fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.text_size_large).textSp,
                style = value1.h1
            )
        }
        // The amount is emitted for every status except CANCELLED, even when rideCost is null. In
        // that case createAnnotatedString picks the text.
        if (status != Status.CANCELLED) {
            val value20 = dimensionResource(id = R.dimen.margin_standard)
            val value21 = Modifier.padding(end = value20).layoutId("rideDetailsRideCost")
            val value5: AnnotatedString = createAnnotatedString(rideCost, rideCostAfterDiscount, isShowFinalCost)
            Text(
                text = value5,
                modifier = value21,
                color = value2.green,
                fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.font_size_medium).textSp,
                style = value1.h1
            )
        }
        // A null rideCost also passes the first test, because null != 0.0. The loading dots use
        // the same "rideDetailsRideCost" slot as the amount Text, so both occupy one position.
        // toInt() truncates, so a discounted value of -1.7 also matches -1.
        if (rideCost != 0.0
            && isShowFinalCost
            && rideCostAfterDiscount != null
            && rideCostAfterDiscount.toInt() == -1
        ) {
            val value32 = dimensionResource(id = R.dimen.margin_standard)
            val modifier6 = Modifier.padding(end = value32).layoutId("rideDetailsRideCost")
            Box(modifier = modifier6) {
                DotsLoading(
                    dimensionResource(
                        id = cab.snapp.driver.common.R.dimen.availability_small_icon_size
                    )
                )
            }
        }
        // The comparison with true treats a null detailMeta or a null falsePositive the same as
        // false, so the badge appears only for a non-null, non-zero cost with the flag set.
        if (rideCost != 0.0 && rideCost != null) {
            if (detailMeta?.falsePositive == true) {
                val value36 = dimensionResource(id = R.dimen.margin_standard)
                val modifier7 = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_standard), top = value36)
                    .layoutId("rideDetailsFalsePositiveBadge")
                val value39 = colorResource(id = cab.snapp.driver.common.R.color.gray01)
                // The background is applied before the inner horizontal padding, so the gray01
                // fill extends under the padding_small space around the text.
                val value40 = modifier7.background(value39)
                val modifier8 = value40.padding(
                    start = dimensionResource(id = R.dimen.padding_small),
                    end = dimensionResource(id = R.dimen.padding_small)
                )
                Box(modifier = modifier8) {
                    val text4 = stringResource(id = R.string.allowed_ride_cancellation)
                    val value3 = value2.gray08
                    Text(
                        text = text4,
                        color = value3,
                        fontSize = dimensionResource(
                            id = cab.snapp.driver.common.R.dimen.body_1_max_text_size
                        ).textSp,
                        style = value1.h3
                    )
                }
            }
        }
        // The second divider closes the block below the cost and badge rows.
        val value15 = Modifier
        val value17 = dimensionResource(id = R.dimen.margin_standard)

        val value16 = value15.padding(top = value17)
        val value19 = value16.layoutId("rideDetailsDivider2")
        val value20 = colorResource(id = cab.snapp.driver.common.R.color.gray03)
        Divider(
            modifier = value19.fillMaxWidth()
                .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height)),
            color = value20
        )
    }
}

/**
 * Returns the styled cost text. Only the number span is enlarged to 2em, and the currency label
 * follows at the base size.
 */
@Composable
private fun createAnnotatedString(
    rideCost: Double?,
    rideCostAfterDiscount: Double?,
    isShowFinalCost: Boolean
): AnnotatedString {
    val value5: AnnotatedString
    // && binds tighter than ||, so this reads as (discounted value whose integer part is -1) OR
    // (final cost not shown).
    if (rideCostAfterDiscount != null && rideCostAfterDiscount.toInt() == -1 || !isShowFinalCost) {
        // Example: isShowFinalCost false and rideCost 12000.0 gives the formatted 12000 with
        // Arabic digits and a trailing space at 2em, then the currency string. With
        // isShowFinalCost true and a discount of -1.0, or with a null rideCost, the result is the
        // unknown_price string.
        if (!isShowFinalCost && rideCost != null) {
            val builder5 = AnnotatedString.Builder()
            // pushStyle returns the index of the style; popping that index in finally closes the
            // span even if formatting throws, so the currency text is never enlarged.
            val value23 = builder5.pushStyle(SpanStyle(fontSize = 2.em))
            try {
                val cost = rideCost
                val text = formatDouble(cost, Locale.getDefault()).convertToArabicNumber()
                builder5.append(text + " ")
            } finally {
                builder5.pop(value23)
            }
            val value24 = stringResource(id = R.string.driver_info_currency)
            builder5.append(value24)

            val value25 = builder5.toAnnotatedString()
            value5 = value25
        } else {
            val builder6 = AnnotatedString.Builder()
            builder6.append(stringResource(id = R.string.unknown_price))
            value5 = builder6.toAnnotatedString()
        }
    } else {
        // Reached only when isShowFinalCost is true and the discounted value is null or its
        // integer part is not -1.
        val builder4 = AnnotatedString.Builder()
        val value7 = builder4.pushStyle(SpanStyle(fontSize = 2.em))
        try {
            var text: String? = null
            if (rideCostAfterDiscount != null) {
                text = formatDouble(
                    rideCostAfterDiscount,
                    Locale.getDefault()
                )?.convertToArabicNumber()

            }
            // With a null rideCostAfterDiscount, the text is empty, so the result is a single
            // enlarged space followed by the currency label.
            builder4.append(text.orEmpty() + " ")
        } finally {
            builder4.pop(value7)
        }
        val value = stringResource(id = R.string.driver_info_currency)
        builder4.append(value)

        val value14 = builder4.toAnnotatedString()
        value5 = value14
    }
    return value5
}
