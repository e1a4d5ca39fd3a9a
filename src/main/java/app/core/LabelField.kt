/*
 * Mutable form-field state holding an optional title, display text and clickability flag.
 */
package app.core

data class LabelField(
    var title: String? = "",
    var text: CharSequence? = "",
    var clickable: Boolean = false
) : InputFieldState()
