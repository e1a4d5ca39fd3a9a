/*
 * Renders the support screen's horizontal strip of recent rides. SupportRideHistoryLazyRow shows a
 * three-placeholder shimmer while loading and checks the incoming list for repeated human readable
 * ids in a side effect. It then lays out one card per ride, followed by a trailing show-all item.
 * Each card's body is RideItem, which places the date, time, price or cancellation label, a back
 * arrow and the address block in a ConstraintLayout whose references are anchored to the date box
 * and the arrow. createAnnotatedString builds the enlarged price text with its currency suffix.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.constraintlayout.compose.ConstraintLayout

import cab.snapp.driver.common.R
import cab.snapp.driver.common.compose.components.address.AddressTypes
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

/**
 * Draws one ride card body. A null ride is accepted and yields empty date and time text, the
 * cancellation label (because the price falls back to 0.0), and address rows built from null
 * strings.
 */
@Composable
internal fun RideItem(rideHistoryInfo: RideHistoryInfo?) {
    val addressTypes = AddressTypes.values().toList()
    // A missing price and a zero price both become 0.0, which selects the cancellation label below
    // instead of the price row. For example, finalPrice = 12000.0 shows the price, while null
    // shows the canceled text.
    val price = rideHistoryInfo?.finalPrice ?: 0.0
    ConstraintLayout(
        modifier = Modifier
            .size(
                width = dimensionResource(id = cab.snapp.driver.support.R.dimen.in_app_ticketing_recent_ride_width),
                height = dimensionResource(id = cab.snapp.driver.support.R.dimen.in_app_ticketing_recent_ride_height),
            )
            .padding(all = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_standard))
    ) {

        // canceledRef and priceRef are each attached only inside one of the two complementary
        // price branches, so exactly one of them is constrained per composition.
        val (
            startDate, endDate, back, addressesRef, priceRef, canceledRef
        ) = createRefs()

        // The date box anchors the card: it sits at the top start, and the time, price, cancel
        // label and arrow all link to it or center on it.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.radius_small)))
                .background(AppTheme.extraColors.gray02)
                .padding(
                    start = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_standard),
                    end = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_standard),
                )
                .constrainAs(startDate) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        ) {
            // The date comes from updatedAt through DateFormatter with the Jalali calendar tool
            // and is converted to Arabic digits. A null ride or a null updatedAt gives an empty
            // string.
            Text(
                text = rideHistoryInfo?.updatedAt?.let {
                    DateFormatter.getDateStringValue(it, calendar = rideHistoryInfo.updatedAt?.getJalaliDateCalendarTool())
                }?.convertToArabicNumber()
                        ?: "",
                maxLines = 1,
                style = MaterialTheme.typography.body2,
                color = AppTheme.extraColors.gray06,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The time text starts right after the date box and is bounded by its top and bottom, so
        // it stays on the same row.
        Text(
            text = rideHistoryInfo?.updatedAt?.getJalaliTime()?.convertToArabicNumber()
                    ?: "",
            maxLines = 2,
            style = MaterialTheme.typography.body2,
            color = AppTheme.extraColors.gray08,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_xsmall),
                    end = dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_xsmall),
                )
                .constrainAs(endDate) {
                    start.linkTo(startDate.end)
                    top.linkTo(startDate.top)
                    bottom.linkTo(startDate.bottom)
                }
        )

        // An exact comparison with 0.0 is the only canceled-ride test. The two conditions are
        // complementary, so exactly one of the label or the price row is composed.
        if (price == 0.0) {
            Text(
                text = stringResource(cab.snapp.driver.support.R.string.ride_was_canceled),
                maxLines = 1,
                style = MaterialTheme.typography.h6,
                color = AppTheme.extraColors.gray07,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .constrainAs(canceledRef) {
                        // The label is bounded between the time text's end and the arrow's start,
                        // and centered on the date row.
                        centerVerticallyTo(startDate)
                        start.linkTo(endDate.end)
                        end.linkTo(back.start)
                    }
                    .wrapContentWidth()
            )
        }

        if (price != 0.0) {
            Row(
                modifier = Modifier.constrainAs(priceRef) {
                    end.linkTo(back.start)
                    centerVerticallyTo(startDate)
                },
                horizontalArrangement = Arrangement.Start,
            ) {
                // The price is formatted, converted to Arabic digits and wrapped by
                // createAnnotatedString, so the number renders at twice this Text's font size,
                // followed by the currency string.
                Text(
                    text = createAnnotatedString(price.formatDouble()?.convertToArabicNumber()),
                    style = MaterialTheme.typography.h4,
                    color = AppTheme.extraColors.green,
                    modifier = Modifier.padding(end = dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_xsmall)),
                    fontSize = dimensionResource(id = R.dimen.text_size_small).textSp,

                    )
            }
        }

        // The arrow is pinned to the parent end and centered on the date row. Its bottom is the
        // top anchor for the address block.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = stringResource(id = cab.snapp.driver.support.R.string.arrow_back),
            modifier = Modifier
                .constrainAs(back) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(startDate)
                }
                .padding(start = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_xsmall)),
        )

        // With an extra destination, the block shows the origin and the extra stop under the
        // Source and SecondDestination types and passes an empty destination. Otherwise it shows
        // the origin and the regular destination.
        if (rideHistoryInfo?.options?.extraDestination != null) {
            DetailAddressesComponent(
                modifier = Modifier
                    .padding(top = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_small))
                    .constrainAs(addressesRef) {
                        top.linkTo(back.bottom)
                        start.linkTo(parent.start)
                    },
                origin = FormattedAddress(
                    formattedAddress = rideHistoryInfo.originFormattedAddress,
                ),
                destination = FormattedAddress(),
                stop = FormattedAddress(
                    formattedAddress = rideHistoryInfo.options?.extraDestination?.formattedAddress?.convertToArabicNumber(),
                ),
                stops = listOf(AddressTypes.Source, AddressTypes.SecondDestination),
                subtitleColor = AppTheme.extraColors.gray08,
                titleMaxLines = 1,
                subtitleMaxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        } else {
            DetailAddressesComponent(
                modifier = Modifier
                    .padding(top = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_small))
                    .constrainAs(addressesRef) {
                        top.linkTo(back.bottom)
                        start.linkTo(parent.start)
                    },
                origin = FormattedAddress(
                    formattedAddress = rideHistoryInfo?.originFormattedAddress,
                ),
                destination = FormattedAddress(
                    formattedAddress = rideHistoryInfo?.destinationFormattedAddress?.convertToArabicNumber(),
                ),
                stops = listOf(AddressTypes.Source, AddressTypes.Destination),
                subtitleColor = AppTheme.extraColors.gray08,
                titleMaxLines = 1,
                subtitleMaxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Loading and the list are not exclusive. The shimmer is drawn whenever isLoading is true, and the
 * row is drawn whenever items has at least one entry.
 */
@Composable
fun SupportRideHistoryLazyRow(
    isLoading: Boolean,
    items: List<RideHistoryInfo>?,
    onRideItemClicked: (RideHistoryInfo) -> Unit,
    rideHistoryLastItemClicked: () -> Unit
) {
    // The standard radius is converted to pixels with the current density because the show-all
    // item draws on a Canvas, which works in pixels. The value is passed there as lineWidth.
    val radiusInPx = with(LocalDensity.current) {
        dimensionResource(id = R.dimen.radius_standard).toPx()
    }

    if (isLoading) {
        // Three placeholder boxes, each the size of a ride card, stand in for rides while loading.
        SupportRideShimmer(
            {
                Box(
                    modifier = Modifier.size(
                        width = dimensionResource(id = cab.snapp.driver.support.R.dimen.in_app_ticketing_recent_ride_width),
                        height = dimensionResource(id = cab.snapp.driver.support.R.dimen.in_app_ticketing_recent_ride_height),
                    )
                )
            },
            3
        )
    }

    items?.let {
        // The effect is keyed on the list, so the check reruns only when a different list arrives,
        // not on every recomposition.
        LaunchedEffect(key1 = it, block = {
            // Report rides that share the same human readable id
            val uniqueItems = mutableSetOf<Any?>()
            val result = mutableListOf<RideHistoryInfo>()
            for (item in it) {
                // Set.add returns false for an id already seen, so only the first ride per id is
                // kept, and null ids count as one shared id. For ids [A, B, A], result holds 2
                // entries against 3.
                if (uniqueItems.add(item.humanReadableID)) {
                    result.add(item)
                }
            }
            if (result.size != it.size) {
                // A size mismatch is logged as a non-fatal error. The displayed row still uses the
                // unfiltered items list.
                CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
                    CrashlyticsLevel.ERROR,
                    DuplicateItemException("Duplicate item in Support Ride History Unit , SupportRideHistoryLazyRow: 81")
                )
            }
        })
    }

    if (items.isNullOrEmpty().not()) {

        LazyRow(modifier = Modifier.fillMaxSize()) {
            // The item count equals items.size, which keeps every index passed to the
            // RideListItems lambda inside the list. The show-all item is always appended last.
            items(items!!.size, itemContent = RideListItems(items, onRideItemClicked))
            item(content = ShowAllRidesItem(rideHistoryLastItemClicked, radiusInPx))
        }
    }
}

/**
 * The price span is set to 2em, twice the font size of the Text showing it, while the currency
 * string keeps the base size.
 */
@Composable
private fun createAnnotatedString(price: String?): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(fontSize = 2.em)) {
            append(price + " ")
        }
        append(stringResource(id = cab.snapp.driver.support.R.string.driver_info_currency))
    }
}
