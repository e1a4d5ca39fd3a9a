package app.core

/** Events of the message detail screen (MessageDetailEventCollector handles them). */
sealed class MessageDetailEvent {
    object NavigateBack : MessageDetailEvent()
    object Reload : MessageDetailEvent()
    object ImageClicked : MessageDetailEvent()
    object LinkClicked : MessageDetailEvent()
}
