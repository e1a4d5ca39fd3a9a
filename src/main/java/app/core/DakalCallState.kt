/*
 * Sealed set of call states; some carry an in-call duration or a nullable flag for who ended the
 * call.
 */
package app.core

import cab.snapp.dakal.model.Caller

sealed class DakalCallState {
	object Idle : DakalCallState()
	object Dialing : DakalCallState()
	object Ringing : DakalCallState()
	object Connecting : DakalCallState()
	data class InCall(val duration: Long) : DakalCallState()
	object Missed : DakalCallState()
	data class Finished(val byMe: Boolean?) : DakalCallState()
	data class Rejected(val byMe: Boolean?) : DakalCallState()
	object Busy : DakalCallState()
	object Unknown : DakalCallState()

	/**
	 * On the object states this field sits on one shared instance, so a caller set there is seen
	 * everywhere.
	 */
	var caller: Caller? = null
		internal set
}
