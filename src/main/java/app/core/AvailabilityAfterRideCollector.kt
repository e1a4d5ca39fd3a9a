/*
 * Emits WANTS_TO_BE_UNAVAILABLE_AFTER_RIDE_FINISH on the presenter's onlineActions when
 * sendAdvancedStateError is set, otherwise the available action.
 */
package app.core

import cab.snapp.driver.ride.units.online.publics.OnlineActions

class AvailabilityAfterRideCollector(private val presenter: OnlineInteractor) {

    suspend operator fun invoke() {
        if (presenter.sendAdvancedStateError) presenter.onlineActions.emit(
            OnlineActions.WANTS_TO_BE_UNAVAILABLE_AFTER_RIDE_FINISH
        ) else presenter.onlineActions.emit(OnlineActions.WANTS_TO_BE_AVAILABLE_AFTER_RIDE_FINISH)

        // Cleared after emitting, so one raised flag affects a single call.
        presenter.sendAdvancedStateError = false
    }
}
