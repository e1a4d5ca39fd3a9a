package app.core

import cab.snapp.driver.ride.units.inride.api.InRideActions
import kotlinx.coroutines.CoroutineScope

// Block launched after the end-ride confirmation dialog; advances the ride state.
fun confirmEndRideCoroutine(interactor: InRideInteractor): suspend CoroutineScope.() -> Unit = {
    interactor.inRideActions.emit(InRideActions.ADVANCE_STATE)
}
