@file:JvmName("CallStateExtensions")

package app.core

import cab.snapp.dakal.model.Caller

/** True when this device started the call (the state's caller is ME). */
fun DakalCallState.iAmCaller(): Boolean = caller == Caller.ME
