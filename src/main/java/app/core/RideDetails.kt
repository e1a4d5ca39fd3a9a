/*
 * Composables that render a ride-history entry's route and option chips. RideDirectionData first
 * draws the origin, destination and optional stop addresses through DetailAddressesComponent, then
 * calls RideOptionsInfo with the same info. RideOptionsInfo reads the ride's options and turns
 * each active one into a RideInfoChip. The chips sit in two rows: zone plans in the first, return
 * trip and waiting in the second. Each chip is for display only and reacts to no click.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.ridehistory.R

@Composable
fun RideDirectionData(info: RideHistoryInfo?) {

    // The start, top and end insets differ, so the addresses sit slightly right of the chip column
    // below them, which uses margin_medium on both sides.
    val addressComponentModifier = Modifier
        .padding(
            start = dimensionResource(id = R.dimen.margin_medium),
            top = dimensionResource(id = R.dimen.margin_small),
            end = dimensionResource(id = R.dimen.margin_standard)
        )
        .fillMaxWidth()
    // The `!!` checks make a non-null info with both origin and destination addresses a
    // precondition. Either one missing throws before anything is drawn.
    DetailAddressesComponent(
        modifier = addressComponentModifier,
        origin = FormattedAddress(formattedAddress = info?.originFormattedAddress!!),
        destination = FormattedAddress(formattedAddress = info.destinationFormattedAddress!!),
        stop = info.options?.extraDestination?.let {
            // The stop is optional, but when an extra destination exists, its formatted address
            // must be non-null.
            FormattedAddress(formattedAddress = it.formattedAddress!!)
        }
    )
    // Options come after the addresses, so the chips always appear below the route.
    RideOptionsInfo(info)
}

@Composable
fun RideInfoChip(text: String, @DrawableRes iconRes: Int) {
    val chipModifier = Modifier.padding(end = dimensionResource(id = R.dimen.margin_small))
    val chipColors = AssistChipDefaults.assistChipColors(containerColor = AppTheme.extraColors.gray02)
    // onClick is an empty lambda and border is null, so the chip is a flat label that ignores
    // taps.
    AssistChip(
        modifier = chipModifier,
        onClick = { },
        colors = chipColors,
        border = null,
        label = {
            Text(
                text = text,
                style = MaterialTheme.typography.caption,
                color = AppTheme.extraColors.gray08
            )
        },
        leadingIcon = {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(id = R.string.assist_chip_icon),
                tint = MaterialTheme.colors.onBackground
            )
        }
    )
}

/**
 * A composable to show info of options like pollution reduction plan, round trip and waiting time.
 */
@Composable
fun RideOptionsInfo(info: RideHistoryInfo?) {
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_medium),
                end = dimensionResource(id = R.dimen.margin_medium)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // A null info or options leaves the Column empty, and no chip rows are drawn.
        info?.options?.let { options ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                // Only the first matching branch runs. A ride in both a pollution zone and a
                // traffic zone shows just the pollution chip.
                when {
                    options.isPollutionZone -> {
                        RideInfoChip(
                            text = stringResource(R.string.pollution_reduction_plan),
                            R.drawable.ic_co2_24dp
                        )
                    }
                    options.isTrafficZone -> {
                        RideInfoChip(
                            text = stringResource(R.string.traffic_plan), R.drawable.ic_radar_24dp
                        )
                    }
                }
            }
            // The return-trip and waiting chips are checked independently, so this row can hold
            // zero, one or two chips.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                // Any non-zero price shows the chip, negative values included. A price of 0 hides
                // it.
                if (options.roundTripPrice != 0) {
                    RideInfoChip(stringResource(R.string.return_to_origin), R.drawable.ic_round_trip)
                }
                // A null waiting object counts as a zero price, so no waiting chip is drawn for it.
                if ((options.snappDriverRideWaiting?.price ?: 0) != 0) {
                    // A null waiting text becomes an empty label through orEmpty, while the chip
                    // still shows because the price was non-zero.
                    RideInfoChip(
                        text = options.snappDriverRideWaiting?.text?.convertToArabicNumber().orEmpty(),
                        R.drawable.ic_time_24dp
                    )
                }
            }
        }
    }
}
