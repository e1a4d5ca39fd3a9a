/*
 * Suspend callback that emits NAVIGATE_BACK on the ride-history interactor's action flow and
 * suspends while emit does; the scope argument is unused.
 */
package app.core

import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.support.units.supportRideHistory.SupportRideHistoryInteractor

import kotlinx.coroutines.CoroutineScope

class BackButtonClickAction(private val rideHistoryInteractor: SupportRideHistoryInteractor) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        rideHistoryInteractor.rideHistoryActions.emit(MenuUnitsActions.NAVIGATE_BACK)
    }
}
