/*
 * Chooses the call state for a timeout: RINGING and CALLING give Busy; ACK, DISCONNECT and INCALL
 * give Missed; NONE gives null.
 */
@file:JvmName("TimeoutKt")

package cab.snapp.dakal.internal.webRTC.model

import app.core.DakalCallState

internal fun Timeout.asCallState(): DakalCallState? {
    return when (this) {
        Timeout.ACK -> DakalCallState.Missed
        Timeout.RINGING -> DakalCallState.Busy
        Timeout.CALLING -> DakalCallState.Busy
        Timeout.DISCONNECT -> DakalCallState.Missed
        Timeout.INCALL -> DakalCallState.Missed
        else -> null
    }
}
