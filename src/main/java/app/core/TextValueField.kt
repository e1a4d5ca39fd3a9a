package app.core

/** A form field whose value is set by the form itself (not typed); sent as [value] under its id. */
data class TextValueField(var value: String = "") : InputFieldState()
