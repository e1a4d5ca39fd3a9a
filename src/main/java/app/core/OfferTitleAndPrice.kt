/*
 * Renders the header row of an in-ride offer card: a bold title chosen by the offer's service type
 * on one side, and a price badge with an expand/collapse arrow on the other.
 * OfferTitleAndPriceWidget keeps no state of its own. The caller supplies the price text, its
 * display state and the expanded flag, and receives arrow taps through a callback. The arrow
 * animates its rotation whenever the flag changes. The badge adds net-price details only for a
 * NetPriceDisplay state.
 */
package app.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum
import cab.snapp.driver.ride.R as RideR

/**
 * isExpanded only sets the arrow's angle here; the caller must flip it in response to
 * onChangeStatusCollapseClick, or the arrow never turns.
 */
@Composable
internal fun OfferTitleAndPriceWidget(
    modifier: Modifier = Modifier,
    offer: OfferEntity,
    priceState: PriceDisplayState,
    priceText: String,
    isExpanded: Boolean,
    onChangeStatusCollapseClick: () -> Unit
) {
    // SpaceBetween pins the title to the start edge and the price-and-arrow group to the end edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Six service types fill the shared title template with their own label, so that template
        // needs one format argument, since String.format ignores extra arguments. BOX and DELIVERY
        // show their label alone, and any other type fills in_ride_offer_offer_x with an empty
        // string.
        val offerText = when (offer.serviceType) {
            ServiceTypeEnum.CAR_DELIVERY -> String.format(
                stringResource(id = RideR.string.in_ride_offer_offer_title),
                stringResource(id = RideR.string.in_ride_offer_service_type_car_delivery)
            )

            ServiceTypeEnum.BIKE_DELIVERY -> String.format(
                stringResource(id = RideR.string.in_ride_offer_offer_title),
                stringResource(id = RideR.string.in_ride_offer_service_type_bike_delivery)
            )

            ServiceTypeEnum.PLUS -> String.format(
                stringResource(id = RideR.string.in_ride_offer_offer_title),
                stringResource(id = RideR.string.in_ride_offer_service_type_plus)
            )

            ServiceTypeEnum.BIKE_TAXI -> String.format(
                stringResource(id = RideR.string.in_ride_offer_offer_title),
                stringResource(id = RideR.string.in_ride_offer_service_type_bike_taxi)
            )

            ServiceTypeEnum.OLD_CITY -> String.format(
                stringResource(id = RideR.string.in_ride_offer_offer_title),
                stringResource(id = RideR.string.in_ride_offer_service_type_old_city)
            )

            ServiceTypeEnum.ECONOMY -> String.format(
                stringResource(id = RideR.string.in_ride_offer_offer_title),
                stringResource(id = RideR.string.in_ride_offer_service_type_economy)
            )

            ServiceTypeEnum.BOX -> stringResource(id = RideR.string.in_ride_offer_service_type_box)

            ServiceTypeEnum.DELIVERY -> stringResource(id = RideR.string.in_ride_offer_service_type_delivery)

            else -> String.format(
                stringResource(id = RideR.string.in_ride_offer_offer_x),
                ""
            )
        }

        Text(
            text = offerText,
            style = MaterialTheme.typography.body1.copy(
                fontWeight = FontWeight.Bold
            )
        )

        // Start arrangement keeps the badge and arrow side by side with no spread between them.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PriceDetails(
                priceText = priceText,
                priceState = priceState
            )
            ExpandCollapseArrow(
                onClick = onChangeStatusCollapseClick,
                isExpanded = isExpanded
            )
        }
    }
}

/**
 * Shows an arrow whose rotation follows isExpanded and forwards taps to onClick without any ripple
 * feedback.
 */
@Composable
fun ExpandCollapseArrow(
    onClick: () -> Unit,
    isExpanded: Boolean
) {
    // Remembered so the same source survives recompositions; paired below with indication = null
    // to suppress the tap ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // When isExpanded flips, the angle runs linearly between 90 and -90 degrees over 500 ms, a
    // 180-degree turn at 0.36 degrees per millisecond. On first composition it starts at the
    // target with no animation.
    val angle: State<Float> = animateFloatAsState(
        targetValue = when (isExpanded) {
            true -> 90F
            false -> -90F
        },
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        )
    )
    // rotate only changes drawing, so the tap area stays the unrotated image bounds; clickable
    // comes after padding, so the padding around the arrow does not respond to taps.
    Image(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = CommonR.dimen.padding_medium))
            .rotate(angle.value)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        painter = painterResource(id = CommonR.drawable.ic_arrow),
        contentDescription = stringResource(id = RideR.string.open_close_collapse)
    )
}

/**
 * Draws the price and currency inside a rounded, filled pill, with extra net-price info for a
 * NetPriceDisplay state.
 */
@Composable
fun PriceDetails(
    modifier: Modifier = Modifier,
    priceText: String,
    priceState: PriceDisplayState
) {
    // Clip comes before background so the fill takes the rounded shape, and padding comes last so
    // it only insets the content inside that fill.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(id = CommonR.dimen.radius_xlarge)))
            .background(color = MaterialTheme.colors.primaryVariant)
            .padding(
                horizontal = dimensionResource(id = CommonR.dimen.padding_standard),
                vertical = dimensionResource(id = CommonR.dimen.padding_small)
            )
    ) {
        // Only a NetPriceDisplay state appends ExtraNetPriceInfoComponent to this row; every other
        // state shows just the price and currency.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = priceText,
                style = MaterialTheme.typography.h4.copy(
                    color = Color.White
                )
            )
            // An empty fixed-width Box acts as the gap between the price and the currency label.
            Box(modifier = Modifier.width(dimensionResource(id = CommonR.dimen.padding_medium)))
            Text(
                text = stringResource(id = RideR.string.driver_info_currency),
                style = MaterialTheme.typography.caption.copy(
                    color = Color.Gray
                )
            )
            // Delegated Call for Extra Net Price info Composable
            (priceState as? PriceDisplayState.NetPriceDisplay)?.let { netPriceDisplayState ->
                ExtraNetPriceInfoComponent(
                    priceState = netPriceDisplayState,
                    serviceType = stringResource(id = RideR.string.net_price)
                )
            }
        }
    }
}
