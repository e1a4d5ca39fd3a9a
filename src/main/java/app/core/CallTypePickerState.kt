package app.core

/**
 * The call picker is shown unless a caller passes false.
 */
data class CallTypePickerState(val showCallPicker: Boolean = true)
