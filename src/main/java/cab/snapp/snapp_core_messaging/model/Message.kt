/*
 * Bundles one chat message with its chat, optional local and remote ids, date, sender, content and
 * state.
 */
package cab.snapp.snapp_core_messaging.model

data class Message(
    val chatId: String,
    val messageId: Long? = null,
    val remoteId: Int? = null,
    val date: Long,
    val sender: User,
    val messageContent: AbstractContent,
    val messageState: MessageState
) {
}
