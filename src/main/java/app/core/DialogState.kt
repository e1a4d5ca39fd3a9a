package app.core

/**
 * A dialog of the desired-destination screen: shown while isVisible, with the server's message.
 */
data class DialogState(
    val isVisible: Boolean = false,
    val message: String? = null,
)
