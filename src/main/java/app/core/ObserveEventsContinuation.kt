/*
 * Collects the repository's event stream and routes two event types to their handlers, suspending
 * the caller while the flow emits.
 */
package app.core

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// Forwards new box ride and cancelled offer events to the matching handlers
internal suspend fun OfferRepository.observeToEvents() {
    // Nothing is collected if distinctWithExpiry returns null, and the when needs no else because
    // the filter admits only these two types.
    events.distinctWithExpiry()
        ?.filter { event -> event is SnappEventModel && event.eventType in listOf("box_new_driver_ride", "BOX_CANCEL_OFFER") }
        ?.map { event -> event as SnappEventModel }
        ?.collect { event ->
            when (event.eventType) {
                "box_new_driver_ride" -> handleBoxNewDriverRide(event)
                "BOX_CANCEL_OFFER" -> handleBikerCancelOfferEvent(event)
            }
        }
}
