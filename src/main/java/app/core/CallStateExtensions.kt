@file:JvmName("CallStateExtensions")

package app.core

import cab.snapp.dakal.model.Caller

/** True when this device started the call (the state's caller is ME). */
fun DakalCallState.iAmCaller(): Boolean = caller == Caller.ME

/** True when the call is over: finished, rejected, missed or busy (DakalStateEmitter turns the proximity sensor off). */
fun DakalCallState.isFinalState(): Boolean =
    this is DakalCallState.Finished || this is DakalCallState.Rejected ||
        this == DakalCallState.Missed || this == DakalCallState.Busy
