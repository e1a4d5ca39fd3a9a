package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.ride.R

/**
 * The ride option badges of a ride or offer, in the order the offer notification lists them:
 * traffic zone (or, outside one, pollution zone), round trip, waiting. The zone badge is drawn only
 * when [showTextInMainTrafficOrIsInPollutionTraffic] is set; the waiting badge shows [waitingText]
 * when given. Nothing is drawn without [rideOptionEntity].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RideOptionBadgeGroupWidget(
    modifier: Modifier = Modifier,
    waitingText: String? = null,
    showTextInMainTrafficOrIsInPollutionTraffic: Boolean = true,
    rideOptionEntity: RideOptionsEntity?,
) {
    val options = rideOptionEntity ?: return
    val spacing = dimensionResource(CommonR.dimen.padding_small)
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        if (showTextInMainTrafficOrIsInPollutionTraffic) {
            if (options.isInTrafficZone) {
                RideOptionBadgeWidget(painterResource(R.drawable.ic_info_white), stringResource(R.string.offer_notification_traffic_zone))
            } else if (options.isInPollutionControlZone) {
                RideOptionBadgeWidget(painterResource(R.drawable.ic_info_white), stringResource(R.string.offer_notification_pollution_zone))
            }
        }
        if (options.isRoundTrip) {
            RideOptionBadgeWidget(painterResource(R.drawable.ic_round_trip), stringResource(R.string.offer_notification_round_trip))
        }
        if (options.hasWaiting) {
            RideOptionBadgeWidget(painterResource(R.drawable.ic_timer_24dp), waitingText ?: stringResource(R.string.offer_notification_waiting))
        }
    }
}
