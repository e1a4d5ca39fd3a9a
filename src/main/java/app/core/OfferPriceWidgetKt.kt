/*
 * Renders a rounded, shadowed price card holding one row: an optional service-type badge, the
 * price text, a small gap, then the currency label. OfferPriceWidget asks getServiceTypeText for a
 * label for the service type. The badge is shown only when all three hold: extra info is not
 * hidden, the price state is net or default display, and the type has a label. A car-delivery type
 * gets the highlighted badge.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum
import cab.snapp.driver.ride.R

@Composable
fun OfferPriceWidget(
    modifier: Modifier = Modifier,
    priceText: String,
    priceState: PriceDisplayState,
    serviceType: ServiceTypeEnum?,
    hideExtraInfo: Boolean = false
) {
    // Padding comes after background in the chain, so the background fills the whole card and only
    // the content is inset.
    Box(
        modifier = modifier
            .clipRounded(CommonR.dimen.radius_xlarge)
            .shadow(elevation = dimensionResource(id = R.dimen.offer_price_elevation))
            .background(MaterialTheme.colors.primaryVariant)
            .padding(
                horizontal = dimensionResource(id = CommonR.dimen.margin_standard),
                vertical = dimensionResource(id = CommonR.dimen.margin_medium)
            )
    ) {
        // The minimum width keeps the card at least 200dp wide even when the price is short.
        Column(
            modifier = Modifier.widthIn(min = 200.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Example: with hideExtraInfo false and a NetPriceDisplay state, the badge is
                // tried; with any other state, or with hideExtraInfo true, the row holds only the
                // price and the currency.
                if (!hideExtraInfo && (priceState is PriceDisplayState.NetPriceDisplay ||
                    priceState is PriceDisplayState.DefaultPriceDisplay)
                ) {
                    val serviceTypeText = getServiceTypeText(serviceType)
                    // A null or unmapped service type gives a null label, so no badge is drawn and
                    // no empty space is left for it.
                    if (serviceTypeText != null) {
                        ExtraNetPriceInfoComponent(
                            modifier = Modifier.padding(horizontal = dimensionResource(id = CommonR.dimen.padding_medium)),
                            priceState = priceState,
                            serviceType = serviceTypeText,
                            isHighlighted = serviceType == ServiceTypeEnum.CAR_DELIVERY
                        )
                    }
                }
                val arabicPrice = convertToArabicNumber(priceText)
                // Row measures the unweighted gap and currency label first, so the price gets only
                // the width that is left; with fill = false it may be narrower than that. Its font
                // size range runs from the minimum to the maximum headline dimension, converted to
                // sp.
                AutoResizeText(
                    text = arabicPrice,
                    textSizeRange = FontSizeRange(
                        dimensionResource(id = CommonR.dimen.headline_1_min_text_size).getTextSp(),
                        dimensionResource(id = CommonR.dimen.headline_1_max_text_size).getTextSp()
                    ),
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color.White,
                    maxLines = 1,
                    style = MaterialTheme.typography.h1
                )
                // An empty fixed-width box acts as the gap between the price and the currency
                // label.
                Box(modifier = Modifier.width(dimensionResource(id = CommonR.dimen.margin_small_2)))
                Text(
                    text = stringResource(id = R.string.driver_info_currency),
                    color = Color.White,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * This is composable because stringResource must run during composition. Only the eight listed
 * types get a label; any other value, including null, returns null.
 */
@Composable
fun getServiceTypeText(serviceType: ServiceTypeEnum?): String? {
    return when (serviceType) {
        ServiceTypeEnum.BIKE_TAXI -> stringResource(id = R.string.offer_service_type_bike_taxi)
        ServiceTypeEnum.OLD_CITY -> stringResource(id = R.string.offer_service_type_old_city)
        ServiceTypeEnum.CAR_DELIVERY -> stringResource(id = R.string.offer_service_type_car_delivery)
        ServiceTypeEnum.BIKE_DELIVERY -> stringResource(id = R.string.offer_service_type_bike_delivery)
        ServiceTypeEnum.PLUS -> stringResource(id = R.string.offer_service_type_plus)
        ServiceTypeEnum.ECONOMY -> stringResource(id = R.string.offer_service_type_economy)
        ServiceTypeEnum.BOX -> stringResource(id = R.string.offer_service_type_box)
        ServiceTypeEnum.DELIVERY -> stringResource(id = R.string.offer_service_type_delivery)
        else -> null
    }
}
