package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.BikerCancelEvent
import kotlinx.coroutines.flow.FlowCollector

class BikerEventCollector<T>(private val interactor: InRideOfferInteractor) : FlowCollector<BoxDriverEvent> {
    override suspend fun emit(event: BoxDriverEvent) {
        when (event.eventType) {
            "BOX_RIDE_UPDATE" -> handleBikerBackOfficeUpdateRide(interactor, event.data)
            "BOX_CANCEL_RIDE" -> {
                val cancelEvent: BikerCancelEvent? =
                    interactor.gson.fromJson(event.data, BikerCancelEvent::class.java)
                val rideId = cancelEvent?.data?.rideId
                val bikerRide = interactor.dataProvider.rideRepository.bikerRide
                // With no ride id in the event and no biker ride, both sides are null and the
                // cancel still runs.
                if (rideId == bikerRide?.id) cancelBoxRideByEvent(interactor)
            }

            "BOX_FORCE_FINISH_RIDE" -> {
                val forceFinishEvent: BikerForceFinishEvent? =
                    interactor.gson.fromJson(event.data, BikerForceFinishEvent::class.java)
                val bikerRide = interactor.dataProvider.rideRepository.bikerRide
                // Matches by substring rather than equality as in the cancel case; with no ride id
                // in the event, "NOTHING" is searched for instead.
                if (bikerRide?.id?.contains(forceFinishEvent?.rideData?.rideId ?: "NOTHING") == true) {
                    boxForceFinishRideByEvent(interactor)
                }
            }

            "box_payment_approval_state" -> handleBoxPaymentApprovalEvent(interactor, event)
        }
    }
}
