package app.core

import cab.snapp.eventmanager.Event

/**
 * Asks for [events] to be published together on the MQTT [topic] (the biker's location channel).
 * An empty list is allowed and publishes nothing.
 */
data class SendMultipleEventsAction(
    val topic: String,
    val events: List<Event>,
) : EventManagerAction
