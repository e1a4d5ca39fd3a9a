package app.core

/**
 * Base of the sign-up form fields. The form reads [id] as the submitted key, [require] to decide
 * whether an empty field blocks submission, and [error] as the text shown when the value is invalid.
 */
abstract class InputFieldState {
    var id: String = ""
    var require: Boolean = true
    var error: String? = null
    /** Hidden fields are skipped by checkInputs. */
    var visibility: Boolean = true
}
