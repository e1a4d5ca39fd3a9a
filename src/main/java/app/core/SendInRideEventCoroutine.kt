package app.core

import cab.snapp.driver.ride.units.inride.InRideInteractor

/**
 * This suspends, so it must be called from a coroutine.
 */
suspend fun sendInRideEvent(inRideInteractor: InRideInteractor, event: InRideEvent) =
    inRideInteractor.inRideEventsFlowCollector.emit(event)
