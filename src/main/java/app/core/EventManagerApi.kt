package app.core

import cab.snapp.eventmanager.connection.Connection

/**
 * What the ride units see of the event manager: its connections, lifecycle and streams.
 */
interface EventManagerApi : ConnectionLifecycle, StreamManager {
    val started: Boolean

    fun addConnection(connection: Connection)

    fun removeConnection(connection: Connection)
}
