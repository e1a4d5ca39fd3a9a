package app.core

/**
 * What the shift unit tells the dashboard: start (true) or stop a shift after the driver confirmed
 * the modal, the biker went offline, or the driver was banned (API status 1120) with the server's
 * message. The shift side emits them under its own names (companion members below).
 */
sealed class ShiftCoreToDashboardEvent {
    data class StartShift(val startShift: Boolean) : ShiftCoreToDashboardEvent()

    object Offline : ShiftCoreToDashboardEvent()

    data class Ban(val message: String?) : ShiftCoreToDashboardEvent()

    companion object {
        /** The driver answered the shift modal; true starts the shift. */
        fun ModalDialogConfirmed(startShift: Boolean): ShiftCoreToDashboardEvent = StartShift(startShift)

        val BikerWentOffline: ShiftCoreToDashboardEvent get() = Offline

        /** Sent for the ban status (1120); the message is the ban reason. */
        fun ErrorMessage(message: String?): ShiftCoreToDashboardEvent = Ban(message)
    }
}
