/*
 * Sealed set of chat screen UI events; only item clicks and send clicks carry a position and
 * message text.
 */
package app.core

sealed class ChatEvent {

    object BackClick : ChatEvent()

    data class MessageItemClick(val position: Int, val message: String) : ChatEvent()

    object CallClick : ChatEvent()

    object AttachClick : ChatEvent()

    object EmojiClick : ChatEvent()

    data class SendButtonClick(val position: Int, val message: String) : ChatEvent()
}
