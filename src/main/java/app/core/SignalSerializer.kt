package app.core

import cab.snapp.dakal.internal.webRTC.model.Signal

/**
 * Converts outgoing signals to strings and strings to incoming signals. (Kotlin form of
 * SignalSerializer.java, whose decompiled continuation parameters Kotlin overrides cannot match.)
 */
internal interface SignalSerializer {
    suspend fun serialize(output: Signal.Output): String

    /** Null when the text is no known signal. */
    suspend fun deserialize(json: String): Signal.Input?
}
