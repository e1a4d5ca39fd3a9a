package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.ride.R

/**
 * For an in-ride offer: how far the offer's origin is from the current ride's destination, as an
 * ETA badge (offer.originEta, minutes) and a distance badge (offer.originDistance, metres shown in
 * km). A missing value leaves its badge out.
 */
@Composable
fun OfferDistanceToDestinationTarget(modifier: Modifier = Modifier, offer: OfferEntity) {
    if (offer.originEta == null && offer.originDistance == null) return
    Row(modifier = modifier.padding(vertical = dimensionResource(CommonR.dimen.padding_small))) {
        offer.originEta?.let { eta ->
            RideOptionBadgeWidget(
                painterResource(R.drawable.ic_time_24dp),
                "${stringResource(R.string.in_ride_offer_destination_to_origin_eta)} $eta ${stringResource(R.string.minute_abbreviation)}",
            )
        }
        offer.originDistance?.let { distance ->
            RideOptionBadgeWidget(
                painterResource(R.drawable.ic_location_blue_24dp),
                "${stringResource(R.string.in_ride_offer_destination_to_origin_distance)} ${(distance / 1000.0).formatDouble()} ${stringResource(R.string.kilometer)}",
                modifier = Modifier.padding(start = dimensionResource(CommonR.dimen.padding_small)),
            )
        }
    }
}
