package app.core

/**
 * Sealed, so a when over these states can cover them all without an else.
 */
sealed class InCallState {
    object InCallStateIdle : InCallState()
    object InCallStateEmpty : InCallState()
    data class OnInCallMap(val showMapDialog: Boolean) : InCallState()
    data class ShowCallError(val throwable: Throwable) : InCallState()
}
