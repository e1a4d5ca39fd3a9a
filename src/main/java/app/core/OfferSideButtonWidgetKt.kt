/*
 * Draws a rounded side button that shows an offer's price in Arabic digits with a currency label,
 * choosing the price from dynamic-commission A/B test flags. OfferSideButtonWidget wraps the price
 * pill, adding a chevron on the start or end side. getPriceOfOffer supplies the price text.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests

/**
 * The price pill fills its parent's height on the secondary colour and converts the digits of
 * priceText before display.
 */
@Composable
fun OfferPriceSideButtonWidget(modifier: Modifier = Modifier, priceText: String) {
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_xlarge)))
            .background(MaterialTheme.colors.secondary)
            .fillMaxHeight()
    ) {
        Row(
            Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_small),
                    vertical = 0.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = priceText.convertToArabicNumber(),
                color = Color.White,
                style = MaterialTheme.typography.h4
            )
            Box(
                Modifier.width(
                    dimensionResource(id = R.dimen.margin_small)
                )
            )
            Text(
                text = stringResource(id = cab.snapp.driver.ride.R.string.driver_info_currency),
                color = Color.White,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * The net-price flag is checked before the both-price flag. With neither flag set, or with null
 * tests, offerPrice is formatted even when it is zero.
 */
fun getPriceOfOffer(offer: Offer, tests: DynamicCommissionABTests?): String? {

    // A non-zero offerPrice wins. Otherwise an OfferEntity falls back to secondPrice, which may be
    // null, and other Offer types give an empty string. For example, offerPrice 0 with secondPrice
    // 12000 shows 12000 formatted.
    return if (tests?.dynamicCommissionNetPriceEnabled == true) {
        if (offer.offerPrice != 0) {
            offer.offerPrice.formatDouble()
        } else if (offer is OfferEntity) {
            offer.secondPrice?.formatDouble()
        } else ""
    } else if (tests?.dynamicCommissionBothPriceEnabled == true) {
        if (offer.offerPrice != 0) {
            offer.offerPrice.formatDouble()
        } else ""
    } else offer.offerPrice.formatDouble()
}

@Composable
fun OfferSideButtonWidget(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
    offer: Offer,
    tests: DynamicCommissionABTests?
) {
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(dimensionResource(id = cab.snapp.driver.ride.R.dimen.multicast_side_button_height))
            .clip(shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_xlarge)))
            .background(MaterialTheme.colors.primary),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Start puts the right chevron before the price and End puts the left chevron after it.
        // Any other horizontal alignment, such as centre, shows no chevron.
        if (alignment == Alignment.Start) {
            Icon(
                painter = painterResource(id = cab.snapp.driver.ride.R.drawable.ic_chevron_right_24dp),
                contentDescription = null,
                tint = Color.White
            )
        }
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_xlarge)))
                .background(MaterialTheme.colors.secondary)
        ) {
            // A null price from getPriceOfOffer is shown as empty text.
            OfferPriceSideButtonWidget(priceText = getPriceOfOffer(offer, tests) ?: "")
        }
        if (alignment == Alignment.End) {
            Icon(
                painter = painterResource(id = cab.snapp.driver.ride.R.drawable.ic_chevron_left_24dp),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
