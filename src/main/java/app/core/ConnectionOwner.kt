package app.core

import cab.snapp.eventmanager.Event

/**
 * The side of a connection that its owner (the event manager) listens to.
 */
interface ConnectionOwner {
    fun registerActionStream(actionStream: DataListener<EventManagerAction>)

    fun registerEventStream(eventStream: DataListener<Event>)
}
