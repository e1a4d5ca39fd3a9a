/*
 * Closed set of in-call states: two stateless markers, a map-dialog flag, and an error holding its
 * throwable.
 */
package app.core

sealed class InCallState {
    object InCallStateIdle : InCallState()
    object InCallStateEmpty : InCallState()
    data class OnInCallMapState(val showMapDialog: Boolean) : InCallState()
    data class ShowCallErrorState(val throwable: Throwable) : InCallState()
}
