/*
 * Endless cold flow emitting 0, 1, 2… one per second; each collector restarts at 0.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

val timer: Flow<Int> = flow {
    var i = 0
    while (true) {
        delay(1000)
        emit(i++)
    }
}
