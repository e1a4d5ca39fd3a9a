package app.core

/**
 * Whether the cash adjustment screen shows its "collected more than the fare" confirmation.
 * [showDialog] drives the dialog's visibility.
 */
sealed class ConfirmDialogState(val showDialog: Boolean) {
    /** No dialog on screen. */
    object Hidden : ConfirmDialogState(false)
}

/** The dialog is on screen; back or either button returns to [ConfirmDialogState.Hidden]. */
object ConfirmDialog : ConfirmDialogState(true)

/** The resting state: no dialog. */
typealias EmptyAction = ConfirmDialogState.Hidden
