package app.core

import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.User

/**
 * Observer of one chat's messages (CoreMessaging.initiateNewChat): the chat is unread while the
 * newest message from the other side is newer than the last read date, and that message becomes
 * the new notification when it is newer than the last notification date. Messages are matched
 * the way updateLastReadMessage matches them: sender type differs from [user]'s.
 */
internal class UnreadStateUpdater(
    private val messaging: CoreMessaging,
    private val chatId: String,
    private val user: User,
) : (List<Message>) -> Unit {
    override fun invoke(messages: List<Message>) {
        val latest = messages.lastOrNull { it.sender.type != user.type }
        if (latest == null) {
            messaging.updateNewMessageState(false, chatId)
            return
        }
        val repository = messaging.messageRepository
        messaging.updateNewMessageState(latest.date > repository.getLastReadMessageDate(chatId), chatId)
        if (latest.date > repository.getLastNotificationMessageDate(chatId)) {
            messaging.updateNewNotificationState(latest, chatId)
        }
    }
}
