package app.core

/**
 * Start, stop and destroy of everything an event manager holds.
 */
interface ConnectionLifecycle {
    fun start()

    fun stop()

    fun destroy()
}
