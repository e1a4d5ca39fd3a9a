/*
 * Draws a spaced row of at most three badges for a ride's options. Each badge is an icon plus a
 * label, taken from resources or, for waiting, from the ride data.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.models.entities.ride.BaseRide

/**
 * The next ride's option badges, in the order the offer notification lists them: traffic zone
 * (or, outside one, pollution zone), round trip, waiting. Nothing is drawn for a ride without
 * options.
 */
@Composable
fun NextRideBadges(modifier: Modifier = Modifier, ride: BaseRide) {
    // Returning before Row means no empty row takes layout space when the options are null.
    val options = ride.snappDriverRideOptions ?: return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(CommonR.dimen.padding_small)),
    ) {
        // Traffic zone wins, so a ride flagged as both traffic and pollution shows only the
        // traffic badge.
        if (options.isTrafficZone) {
            NextRideBadgeItem(painterResource(R.drawable.ic_info_white), stringResource(R.string.offer_notification_traffic_zone))
        } else if (options.isPollutionZone) {
            NextRideBadgeItem(painterResource(R.drawable.ic_info_white), stringResource(R.string.offer_notification_pollution_zone))
        }
        // Only a positive price counts; a price of 0 or below draws no round-trip badge.
        if (options.roundTripPrice > 0) {
            NextRideBadgeItem(painterResource(R.drawable.ic_round_trip), stringResource(R.string.offer_notification_round_trip))
        }
        // The waiting text from the ride data is used when present; a null text falls back to the
        // generic waiting string.
        options.snappDriverRideWaiting?.let { waiting ->
            NextRideBadgeItem(
                painterResource(R.drawable.ic_timer_24dp),
                waiting.text ?: stringResource(R.string.offer_notification_waiting),
            )
        }
    }
}
