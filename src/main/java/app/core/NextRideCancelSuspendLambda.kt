package app.core

import cab.snapp.driver.ride.units.nextride.api.NextRideActions
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body used when the next ride is cancelled: publishes [NextRideActions.CANCEL]
 * on the interactor's action stream.
 */
internal fun NextRidePresenter.cancelNextRideEmission(): suspend CoroutineScope.() -> Unit = {
    nextRideActions.emit(NextRideActions.CANCEL)
}
