package app.core

import cab.snapp.eventmanager.Event
import cab.snapp.eventmanager.connection.Connection
import cab.snapp.eventmanager.connection.ConnectionKt.canStart
import java.util.LinkedHashMap

/**
 * Define abstract [EventManager] class.
 *
 * [EventManager]
 * [EventStreamHost]
 * [ActionStreamHost]
 *
 */
abstract class EventManager(
    private val errorHandler: EventManagerLogger? = null,
    private val eventStreamHost: EventStreamHost = EventStreamRegistry(errorHandler),
    private val actionStreamHost: ActionStreamHost = ActionStreamRegistry(errorHandler)
) : EventManagerApi, ConnectionLifecycle, StreamManager {

    /**
     * Expose Started status for [this] [EventManager]
     * */
    final override var started: Boolean = false
        /**
         * Only start() and stop() change this flag.
         */
        private set

    /**
     * Events from every connection pass through onEvent, so each one is acknowledged after
     * subscribers are notified.
     */
    private val eventListener = object : DataListener<Event> {
        override fun onData(data: Event) {
            onEvent(event = data)
        }
    }

    /**
     * Actions raised by connections are rebroadcast to this manager's action stream subscribers.
     */
    private val actionListener = object : DataListener<EventManagerAction> {
        override fun onData(data: EventManagerAction) {
            actionStreamHost.notify(action = data)
        }
    }

    /**
     * Keyed by connection key, so each key is registered once; insertion order fixes the order in
     * which start, stop and destroy visit connections.
     */
    private val connections: LinkedHashMap<String, Connection> = LinkedHashMap()

    /**
     * Set [connection] for [this] [eventManager]
     *
     * @param connection [Connection]
     */
    @Throws(IllegalStateException::class)
    override fun addConnection(connection: Connection) {
        connection.apply {
            // A duplicate key is passed to errorHandler rather than thrown; with no errorHandler
            // it is silently ignored.
            if (connections.containsKey(this.key).not()) {
                connections[this.key] = this
                // Connections added before start() are only registered here; start() starts them
                // later.
                registerActionStream(actionStream = actionListener)
                register()
                registerEventStream(eventStream = eventListener)
                // A connection added after start() is started at once, with the startConnection
                // hook running before its own start().
                if (started && canStart(this)) {
                    startConnection(connection = this)
                    start()
                }
            } else {
                errorHandler?.error(IllegalStateException("Connection with ${connection.key} key is already registered."))
            }
        }
    }

    /**
     * Destroy [eventManager]: destroys and removes all connections and
     * disposes all event and action streams.
     */
    @Throws(IllegalStateException::class)
    override fun destroy() {
        // Removing through the iterator empties the map while walking it without a
        // ConcurrentModificationException.
        val it: MutableIterator<String> = connections.keys.iterator()
        while (it.hasNext()) {
            connections[it.next()]?.destroy()
            it.remove()
        }
        // Streams are disposed only after every connection is destroyed.
        eventStreamHost.disposeAllEventStreams()
        actionStreamHost.disposeAllActionStreams()
    }

    /**
     * Remove [stream] subscription.
     *
     * [DataListener]
     * [EventManagerAction]
     * @param stream [DataListener] that subscribed to receive the action stream
     *
     */
    override fun disposeActionStream(stream: DataListener<EventManagerAction>) {
        actionStreamHost.disposeActionStream(stream)
    }

    /** remove all action stream subscription */
    override fun disposeAllActionStreams() {
        actionStreamHost.disposeAllActionStreams()
    }

    /** remove all event stream subscription */
    override fun disposeAllEventStreams() {
        eventStreamHost.disposeAllEventStreams()
    }

    /**
     * Remove [stream] subscription.
     *
     * [DataListener]
     * [Event]
     * @param stream [DataListener] that subscribed to receive the event stream
     *
     */
    override fun disposeEventStream(stream: DataListener<Event>) {
        eventStreamHost.disposeEventStream(stream)
    }

    /**
     * Listener for event callbacks #Connection
     *
     * [Connection]
     * @param event [Event]
     *
     */
    fun onEvent(event: Event) {
        eventStreamHost.notify(event = event)
        sendEventReceivedAck(event = event)
    }

    /**
     * Register [stream] subscription.
     *
     * [DataListener]
     * [EventManagerAction]
     * @param stream [DataListener] that will receive the actions
     *
     */
    override fun registerActionStream(stream: DataListener<EventManagerAction>) {
        actionStreamHost.registerActionStream(
            stream
        )
    }

    /**
     * Register [stream] subscription.
     *
     * [DataListener]
     * @param stream [DataListener] that subscribed to receive the event stream
     *
     */
    override fun registerEventStream(stream: DataListener<Event>) {
        eventStreamHost.registerEventStream(stream)
    }

    /**
     * Remove the [connection] from this [eventManager], stopping and destroying it.
     * An unregistered connection is reported to the error handler as an [IllegalStateException].
     * [Connection]
     * @param connection [Connection]
     */
    @Throws(IllegalStateException::class)
    override fun removeConnection(connection: Connection) {
        connection.apply {
            if (connections.containsKey(this.key)) {
                // Stopped with the REMOVE sticky type, then plainly stopped and destroyed, and
                // only then dropped from the map.
                this.stop(Connection.StickyType.REMOVE)
                this.stop()
                this.destroy()
                connections.remove(this.key)
            } else {
                errorHandler?.error(IllegalStateException("Connection with ${connection.key} key is not registered before"))
            }
        }
    }

    /**
     * Start [eventManager] as a result every [connection] that can start is started.
     * Reports an error if already started or if no connection was added.
     */
    @Throws(IllegalStateException::class)
    override fun start() {
        when {
            // A second start or a start with no connections only reports an error; started stays
            // unchanged.
            started -> errorHandler?.error(IllegalStateException("EventManager already is started!"))
            connections.isEmpty() -> errorHandler?.error(IllegalStateException("add connections before start!"))
            else -> {
                // Connections that canStart rejects are skipped, yet the manager still counts as
                // started.
                connections.forEach { (_, connection) ->
                    if (canStart(connection)) {
                        startConnection(connection = connection)
                        connection.start()
                    }
                }
                started = true
            }
        }
    }

    /**
     * Stop [eventManager] as a result every registered [connection] is stopped.
     */
    @Throws(IllegalStateException::class)
    override fun stop() {
        // Connections stay registered, so a later start() can start them again.
        connections.keys.forEach { key ->
            connections[key]?.stop(Connection.StickyType.REMOVE)
        }
        started = false
    }

    /**
     * Called for each [connection] right before it is started.
     *
     * @param connection [Connection] is the object that wrapped around connection
     *
     */
    abstract fun startConnection(connection: Connection)

    /**
     * Send event that received
     *
     * @param event [Event] is the object received by [Connection].
     *
     */
    abstract fun sendEventReceivedAck(event: Event)
}
