/*
 * Adds one to the in-call duration of dakal on each emission of timer, and cancels the scope once
 * the call state stops being InCall or the scope is inactive.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.startCallTimerCoroutine(dakal: DakalImpl) {
    timer.collect {
        if (!isActive) {
            cancel()
        }
        when (val currentState = dakal.currentState) {
            is DakalCallState.InCall -> dakal.setCallState(DakalCallState.InCall(currentState.duration.plus(1)))
            else -> cancel()
        }
    }
    if (!isActive) {
        cancel()
    }
}
