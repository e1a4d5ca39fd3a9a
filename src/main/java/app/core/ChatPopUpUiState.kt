package app.core

/**
 * Immutable state for a chat pop-up: loading and error flags, passenger name, the messages, the
 * chosen predefined message and its position, and send-button visibility and enablement.
 */
data class ChatPopUpUiState(
    val isLoading: Boolean = false,
    val showDisConnectionErrorDialog: Boolean = false,
    val passengerName: String? = null,
    val messages: List<String>? = null,
    val lastMessage: String? = null,
    val messageSelection: String? = null,
    val enableSendMsgBtn: Boolean = false,
    val showPredefinedMessages: Boolean = false,
    val showSendMsgBtn: Boolean = false,
    val positionMessageItemSelection: Int? = null
)
