/*
 * Holds a call session's id, token, topic and epoch, with a settable optional caller.
 */
package app.core

import cab.snapp.dakal.model.Caller

data class CallSession(
    val sessionId: String,
    val token: String,
    val topic: String,
    val epoch: Long,
    var caller:Caller? = null
)
