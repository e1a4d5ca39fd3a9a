package app.core

/**
 * What the in-ride unit asks the chat unit to show: the full chat screen or the quick
 * acknowledgement pop-up (ChatAttachCollector routes each one).
 */
enum class ChatAttachState {
    ChatAttachRequested,
    ChatAttachPopUp,
}
