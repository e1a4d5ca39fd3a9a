/*
 * Lays out the next-ride panel as one vertically scrolling column: a close button at the top end,
 * the ride's addresses, its badges, a divider and the passenger row. All data arrives as
 * parameters and both user actions are passed straight through as callbacks, so the composable
 * holds no state of its own and the caller decides what cancel and call do.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import cab.snapp.driver.common.R
import cab.snapp.driver.ride.models.entities.ride.BaseRide

@Composable
fun NextRideBody(
    ride: BaseRide,
    originAddress: String,
    firstDestinationAddress: String,
    secondDestinationAddress: String?,
    passengerName: String,
    cancelOnClick: () -> Unit,
    callOnClick: () -> Unit,
) {
    // The column fills the available space and scrolls, so a long second destination or many
    // badges push content down instead of being clipped; the scroll position is remembered across
    // recompositions.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This button alone is aligned to the end edge while the rest of the column stays
        // start-aligned; its icon has no content description.
        FloatingActionButton(
            onClick = cancelOnClick,
            modifier = Modifier.align(Alignment.End).padding(horizontal = dimensionResource(R.dimen.margin_standard)),
            backgroundColor = MaterialTheme.colors.primary,
        ) {
            Icon(painter = painterResource(R.drawable.ic_close_black_24dp), contentDescription = null)
        }
        // The second destination may be null and is forwarded unchanged.
        NextRideAddresses(
            Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_standard)),
            ride,
            originAddress,
            firstDestinationAddress,
            secondDestinationAddress,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
        NextRideBadges(
            Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_standard)),
            ride,
        )
        // The divider is centered horizontally and inset by the smaller padding dimension rather
        // than the standard margin used by the other rows.
        Divider(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_small))
                .align(Alignment.CenterHorizontally),
        )
        NextRidePassengerInfo(
            Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.margin_standard)),
            passengerName,
            callOnClick,
        )
    }
}
