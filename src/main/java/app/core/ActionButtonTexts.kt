package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.units.inride.models.RideState

// Texts of the in-ride primary action button (read by ActionButtonContent): each names the next
// step of the ride.

/** Car rides. hasNextDestination is true while a further destination follows the current one. */
@Composable
fun getTextOfActionButton(rideState: RideState, hasNextDestination: Boolean): String = stringResource(
    when (rideState) {
        RideState.ARRIVED_AT_PICKUP -> R.string.passenger_get_in
        RideState.BOARDED, RideState.PICKED_UP ->
            if (hasNextDestination) R.string.arrived_to_destination1 else R.string.arrived_to_destination2
        RideState.BACK_TO_ORIGIN -> R.string.return_to_origin
        else -> R.string.arrived_to_origin
    }
)

/** Biker rides. terminalIndex is the 0-based index of the current terminal (0 = pick-up). */
@Composable
fun getBikerTextOfActionButton(rideState: RideState, terminalIndex: Int): String = stringResource(
    when (rideState) {
        RideState.ARRIVED_AT_PICKUP -> R.string.picked_up
        RideState.ARRIVE_AT_DROPOFF -> R.string.delivered_to_drop_off
        RideState.BACK_TO_ORIGIN -> R.string.return_to_origin
        else -> if (terminalIndex <= 0) R.string.arrived_to_pick_up else R.string.arrived_to_drop_off
    }
)
