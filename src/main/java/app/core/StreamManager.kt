package app.core

import cab.snapp.eventmanager.Event

/**
 * Adds and removes listeners of the event and action streams.
 */
interface StreamManager : StreamDisposer {
    fun registerActionStream(stream: DataListener<EventManagerAction>)

    fun registerEventStream(stream: DataListener<Event>)
}
