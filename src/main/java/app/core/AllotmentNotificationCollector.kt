/*
 * Forwards allotment-notification broadcast actions to the interactor: only ACCEPT triggers
 * acceptInRideOffer, and every other action is dropped without effect.
 */
package app.core

import cab.snapp.driver.ride.units.inrideoffer.InRideAllotmentNotificationBroadcastAction
import kotlinx.coroutines.flow.FlowCollector

class AllotmentNotificationCollector(private val interactor: OnlineInteractor) : FlowCollector<InRideAllotmentNotificationBroadcastAction> {
    override suspend fun emit(value: InRideAllotmentNotificationBroadcastAction) {
        if (value == InRideAllotmentNotificationBroadcastAction.ACCEPT) interactor.acceptInRideOffer()
    }
}
