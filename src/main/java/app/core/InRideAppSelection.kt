/*
 * Sealed result with one case carrying the selected app and its ride direction.
 */
package app.core

import cab.snapp.driver.ride.units.inride.api.SelectedApp
import cab.snapp.driver.ride.units.inride.models.RideDirection

sealed class InRideAppSelection {
    data class AppSelected(val app: SelectedApp, val rideDirection: RideDirection) : InRideAppSelection()
}
