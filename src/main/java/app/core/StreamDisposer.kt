package app.core

import cab.snapp.eventmanager.Event

/**
 * Removes listeners from the event and action streams.
 */
interface StreamDisposer {
    fun disposeActionStream(stream: DataListener<EventManagerAction>)

    fun disposeAllActionStreams()

    fun disposeAllEventStreams()

    fun disposeEventStream(stream: DataListener<Event>)
}
