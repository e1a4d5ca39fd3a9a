package app.core

/**
 * The call picker is shown unless a caller passes false. showPermissionRequest asks the driver for
 * the microphone and phone-state permissions an in-app call needs.
 */
data class CallTypePickerState(val showCallPicker: Boolean = true, val showPermissionRequest: Boolean = false)
