package app.core

import cab.snapp.eventmanager.Event
import cab.snapp.eventmanager.model.SnappEventModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** The event envelope under the names the MQTT connection and the ack handler use. */
typealias EventModel = SnappEventModel
typealias BoxDriverEvent = SnappEventModel

/**
 * One event of a provider, keyed by its event id (the envelope's type), with its raw data.
 */
data class JsonEvent(val eventId: String, val data: JsonElement?)

/** The events of the box (biker) service. */
enum class SnappBoxEvents(val eventId: String) {
    NEW_DRIVER_RIDE("box_new_driver_ride"),
    BIKER_CANCEL_OFFER("BOX_CANCEL_OFFER"),
    ACCEPTANCE_PENALTY_CONFIG_LOADED("box_acceptance_penalty_config"),
}

/** Groups event ids by the service that sends them. */
enum class SnappProviderEventType(val eventIds: Set<String>) {
    SNAPP_BOX(SnappBoxEvents.values().map { it.eventId }.toSet()),
}

/** Keeps the envelopes whose type belongs to the provider and maps them to [JsonEvent]s. */
fun Flow<Event>.filterByEventType(provider: SnappProviderEventType): Flow<JsonEvent> =
    filter { it is SnappEventModel && it.eventType in provider.eventIds }
        .map { val event = it as SnappEventModel; JsonEvent(event.eventType!!, event.data) }
