/*
 * Defines the shift alert as hidden, dismissed, or showing a message.
 */
package app.core

sealed class ShiftAlertState {
    object Hidden : ShiftAlertState()

    object Dismissed : ShiftAlertState()

    data class ShowShiftAlertMessage(val statusCode: Int, val message: String) : ShiftAlertState()
}
