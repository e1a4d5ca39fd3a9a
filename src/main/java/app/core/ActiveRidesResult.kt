package app.core

import cab.snapp.driver.ride.models.entities.ride.BaseRide

/**
 * The rides the driver is in, as OnlineDataProvider.fetchActiveRides reports them: the current
 * ride and the next (stacked) ride, null when there is none. Mirrors ActiveRidesResponse.
 */
data class ActiveRidesResult(
    val ride: BaseRide?,
    val nextRide: BaseRide?,
)
