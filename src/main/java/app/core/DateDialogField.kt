package app.core

/**
 * Represents the state of a date input field.
 *
 * Extends [InputFieldState] with date-specific properties.
 *
 * @property hint The hint text shown in the input field.
 * @property regex The validation regex for the field value.
 * @property value The currently selected date value as a string.
 * @property hasReverseDate Whether the field uses a reverse date.
 * @property maxDay The maximum allowed day value.
 */
data class DateDialogField(
    var hint: String? = "",
    var regex: String = "^(?!\\s*$).+",
    var value: String = "",
    var hasReverseDate: Boolean = false,
    var maxDay: Int = "-1".toInt()
) : InputFieldState()
