package app.core

import cab.snapp.eventmanager.Event

/**
 * Holds the listeners of received events and passes each event to all of them.
 */
interface EventStreamHost {
    fun registerEventStream(stream: DataListener<Event>)

    fun disposeEventStream(stream: DataListener<Event>)

    fun disposeAllEventStreams()

    fun notify(event: Event)
}
