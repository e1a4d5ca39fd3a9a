/*
 * Applies one biker status, fixed at construction, to the online data provider by calling the
 * setter that matches it; each call to map re-applies that same status.
 */
package app.core

import cab.snapp.driver.ride.models.entities.offer.BikerStatus

class MapRideStatusCoroutine(private val status: BikerStatus, private val interactor: OnlineInteractor) {
    suspend fun map() {
        when (status) {
            // Every branch casts dataProvider to OnlineDataProvider, so map throws
            // ClassCastException if the interactor holds any other provider type.
            BikerStatus.PENDING -> (interactor.dataProvider as OnlineDataProvider).setStateToOffering()
            BikerStatus.ACCEPTED -> (interactor.dataProvider as OnlineDataProvider).setStateToOfferAccepted()
            BikerStatus.ARRIVED_AT_PICKUP -> (interactor.dataProvider as OnlineDataProvider).setStateToArrivedAtPickup()
            BikerStatus.PICKED_UP -> (interactor.dataProvider as OnlineDataProvider).setStateToPickup()
            BikerStatus.ARRIVED_AT_DROPOFF -> (interactor.dataProvider as OnlineDataProvider).setStateToArrivedAtDropOff()
            BikerStatus.DELIVERED -> (interactor.dataProvider as OnlineDataProvider).setStateToDelivered()
            BikerStatus.FINISHED -> (interactor.dataProvider as OnlineDataProvider).setStateToFinished()
            // IN_PROGRESS has no matching setter and leaves the state unchanged.
            BikerStatus.IN_PROGRESS -> Unit
        }
    }
}
