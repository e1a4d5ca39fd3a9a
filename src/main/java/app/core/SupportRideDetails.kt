/*
 * Compose UI for a support screen's ride details. SupportRideDetailsBody stacks the time-and-code
 * section above the route section in one scrollable column. The route section draws origin,
 * destination and an optional extra stop, then RideOptionsDetails adds informational chips, each
 * built with AssistChipWithIcon. A null RideHistoryInfo still renders: the address fields are
 * built from null values, and no option chips appear.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.compose.components.address.AddressTypes
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.support.R

@Composable
fun SupportRideDetailsBody(
    uiState: SupportRideDetailsUiState,
    info: RideHistoryInfo?,
    onSupportButtonClicks: () -> Unit,
    onRideCodeLongClick: (rideCode: String) -> Unit
) {
    // The scroll modifier sits on the outer column, so the addresses and chips scroll as one block
    // with the header.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.extraColors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Both callbacks are only passed through to this section; the route part below takes no
        // callbacks.
        SupportRideTimeAndCodeInformation(uiState, info, onSupportButtonClicks, onRideCodeLongClick)
        SupportRideDirectionData(info)
    }
}

@Composable
fun SupportRideDirectionData(info: RideHistoryInfo?) {
    // remember builds the list of AddressTypes values once and keeps it across recompositions
    // instead of rebuilding it on every pass.
    val addressTypes = remember { AddressTypes.values().toList() }
    // The stop is created only when the ride options hold an extra destination; otherwise null is
    // passed.
    DetailAddressesComponent(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.margin_medium),
                top = dimensionResource(R.dimen.margin_small),
                end = dimensionResource(R.dimen.margin_standard),
            )
            .fillMaxWidth(),
        origin = FormattedAddress(formattedAddress = info?.originFormattedAddress),
        destination = FormattedAddress(formattedAddress = info?.destinationFormattedAddress),
        stop = info?.options?.extraDestination?.let { FormattedAddress(formattedAddress = it.formattedAddress) },
        stops = addressTypes,
    )

    RideOptionsDetails(info = info)
}

@Composable
fun AssistChipWithIcon(text : String, icon: Int) {
    // The chip only shows information: the remembered empty onClick keeps the same lambda instance
    // across recompositions, and border = null draws it without an outline.
    AssistChip(
        modifier = Modifier.padding(end = dimensionResource(R.dimen.margin_small)),
        onClick = remember { {} },
        colors = AssistChipDefaults.assistChipColors(
            containerColor = AppTheme.extraColors.gray02
        ),
        border = null,
        label = {
            Text(
                text,
                style = MaterialTheme.typography.caption,
                color = AppTheme.extraColors.gray08,
            )
        },
        leadingIcon = {
            Image(
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = R.string.assist_chip_icon)
            )
        },
    )
}

@Composable
fun RideOptionsDetails(info: RideHistoryInfo?) {
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.margin_medium),
                end = dimensionResource(R.dimen.margin_medium)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // When info or its options are null, nothing is added, and the padded column stays empty.
        if (info?.options != null) {
            info.options?.let { options ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {

                    // Only one zone chip can appear: a pollution zone takes precedence over a
                    // traffic zone, and a null flag counts as false.
                    if (options.isPollutionZone == true) {
                        AssistChipWithIcon(
                            stringResource(R.string.pollution_reduction_plan),
                            R.drawable.ic_co2_24dp
                        )
                    } else if (options.isTrafficZone == true) {
                        AssistChipWithIcon(
                            stringResource(R.string.traffic_plan),
                            R.drawable.ic_radar_24dp
                        )
                    }
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                    // Any round-trip price other than zero shows the return-to-origin chip.
                    if (options.roundTripPrice != 0) {
                        AssistChipWithIcon(
                            stringResource(R.string.return_to_origin),
                            R.drawable.ic_round_trip
                        )
                    }
                    // A missing waiting entry counts as a zero price, so no waiting chip is drawn
                    // for it.
                    if ((options.snappDriverRideWaiting?.price ?: 0) != 0) {
                        // The chip is still drawn when the waiting text is missing; the label is
                        // then an empty string beside the clock icon. Any text present goes
                        // through ArabicNumberConverter before it is shown.
                        val rideWaitingTimeText = options.snappDriverRideWaiting?.text?.let {
                            ArabicNumberConverter.convertToArabicNumber(it)
                        } ?: ""
                        AssistChipWithIcon(rideWaitingTimeText, R.drawable.ic_time_24dp)
                    }
                }

            }

        }
    }
}
