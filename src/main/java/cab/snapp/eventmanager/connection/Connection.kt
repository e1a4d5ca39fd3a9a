package cab.snapp.eventmanager.connection

import app.core.ConnectionOwner
import app.core.StreamDisposer

/**
 * A source of events (MQTT, polling) managed by the event manager. BaseConnection holds the state
 * machine; ConnectionKt.canStart tells whether the lock allows a start.
 */
interface Connection : ConnectionOwner, StreamDisposer {

    /**
     * Unique per event manager; a second connection with the same key is rejected.
     */
    val key: String

    val state: State

    fun isLock(lockType: LockType): Boolean

    fun register()

    fun start(stickyType: StickyType = StickyType.RESPECT_STICKY)

    fun stop(stickyType: StickyType = StickyType.RESPECT_STICKY)

    fun destroy()

    enum class State {
        Allocated,
        Starting,
        Started,
        Stopping,
        Stopped,
        Destroying,
        Destroyed
    }

    /**
     * Which call a sticky lock blocks: START after a sticky stop, STOP after a sticky start.
     */
    enum class LockType {
        START,
        STOP
    }

    /**
     * RESPECT_STICKY obeys the lock, SET overrides it and sets the opposite lock, REMOVE overrides
     * it and clears it.
     */
    enum class StickyType {
        RESPECT_STICKY,
        SET,
        REMOVE
    }
}
