package app.core

/**
 * Upload state of an image field (ImageInputField): nothing chosen yet, or a valid upload; a
 * required image field passes the form checks only when Valid.
 */
sealed class FieldState {
    object Idle : FieldState()
    object Valid : FieldState()
}
