/*
 * When invoked, sends the CANCEL in-ride action through the interactor's inRideActions emitter.
 */
package app.core

import cab.snapp.driver.ride.units.inride.api.InRideActions

class CancelReasonSender(private val inRideInteractor: InRideInteractor) {
    suspend operator fun invoke() {
        inRideInteractor.inRideActions.emit(InRideActions.CANCEL)
    }
}
