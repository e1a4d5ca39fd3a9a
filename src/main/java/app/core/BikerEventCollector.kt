/*
 * Collects event models from a flow and dispatches on the event type string. Each payload is
 * parsed with the interactor's Gson, and the matching interactor action is called. Cancel and
 * force-finish events act on the stored biker ride only after comparing ride ids. Payment approval
 * events get a new handler built for each event.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.BikerCancelEvent
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.eventmanager.model.SnappEventModel
import kotlinx.coroutines.flow.FlowCollector

/** Routes the backend's courier ride events (OnlineDataProvider.eventUpdates) to the online unit. */
class BikerEventCollector<T>(private val interactor: OnlineInteractor) : FlowCollector<SnappEventModel> {
    override suspend fun emit(event: SnappEventModel) {
        // Type strings are matched exactly, case included, and any other type is ignored.
        when (event.eventType) {
            "BOX_RIDE_UPDATE" -> interactor.handleBikerBackOfficeUpdateRide(interactor.gson.fromJson(event.data, BikerOfferEntity::class.java))
            "BOX_CANCEL_RIDE" -> {
                val cancelEvent: BikerCancelEvent? =
                    interactor.gson.fromJson(event.data, BikerCancelEvent::class.java)
                // A null rideId equals a null stored ride id here, so the cancel still runs in
                // that case.
                val rideId = cancelEvent?.data?.rideId
                val bikerRide = interactor.dataProvider.rideRepository.bikerRide
                if (rideId == bikerRide?.id) interactor.cancelBoxRideByEvent()
            }

            "BOX_FORCE_FINISH_RIDE" -> {
                val forceFinishEvent: BikerForceFinishEvent? =
                    interactor.gson.fromJson(event.data, BikerForceFinishEvent::class.java)
                val bikerRide = interactor.dataProvider.rideRepository.bikerRide
                // Matches by equality as in the cancel case; with no biker ride, nothing is
                // finished.
                if (bikerRide?.id?.let { it == forceFinishEvent?.rideData?.rideId } == true) {
                    interactor.boxForceFinishRideByEvent()
                }
            }

            "box_payment_approval_state" -> BoxPaymentApprovalHandler(
                interactor, interactor.gson.fromJson(event.data, BoxPaymentApprovalEventResponseData::class.java)
            ).handleBoxPaymentApprovalEvent()
        }
    }
}
