/*
 * Waits for the timeout's duration. If key is still queued in the handler, it then publishes the
 * timeout together with that entry's first value as the handler's timeout state.
 */
package app.core

import cab.snapp.dakal.internal.webRTC.model.Timeout
import cab.snapp.dakal.internal.webRTC.model.milliSeconds
import kotlinx.coroutines.delay

internal suspend fun TimeoutCheckCoroutine(timeout: Timeout, handler: TimeoutHandlerImpl, key: String) {
    delay(timeout.milliSeconds(handler.timeouts))
    if (handler.queue.containsKey(key)) {
        handler.timeoutState.value = timeout to handler.queue[key]?.first
    }
}
