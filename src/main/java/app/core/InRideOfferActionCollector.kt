/*
 * Handles in-ride offer outcomes directly inside emit, without launching, so each action finishes
 * before the next is collected; accepted and declined both detach the offer from the router.
 */
package app.core

import cab.snapp.driver.ride.units.inrideoffer.api.InRideOfferActions
import kotlinx.coroutines.flow.FlowCollector

class InRideOfferActionCollector(private val interactor: OnlineInteractor) : FlowCollector<InRideOfferActions> {
    override suspend fun emit(value: InRideOfferActions) {
        when (value) {
            InRideOfferActions.ACCEPTED -> {
                // Detaching happens first, so onNextRideAccepted runs with the offer already
                // detached.
                interactor.router.detachInRideOffer()
                interactor.onNextRideAccepted()
            }
            InRideOfferActions.DECLINED -> interactor.router.detachInRideOffer()
            // PENDING leaves the router as it is and only idles the offer in the data provider.
            InRideOfferActions.PENDING -> interactor.dataProvider.idleInRideOffer()
        }
    }
}
