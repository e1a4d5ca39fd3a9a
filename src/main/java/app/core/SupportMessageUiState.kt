/*
 * Support contact options for the UI; chat and call both default to disabled.
 */
package app.core

data class SupportMessageUiState(
    val chatEnabled: Boolean = false,
    val callEnabled: Boolean = false,
)
