/*
 * Converts a received message entity into a non-null core Message marked SENT. The sent time is
 * parsed with the caller's format, and from - 1 indexes UserType.values(), so out-of-range values
 * throw. The sender takes otherUser's name and avatar unless its type equals the current user's
 * mapped core type.
 */
@file:JvmName("MessageEntityKt")

package cab.snapp.cheetah_module.data.response

import app.core.UserInfo
import app.core.UserTypeMapper
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.MessageState
import cab.snapp.snapp_core_messaging.model.User
import cab.snapp.snapp_core_messaging.model.UserType
import java.text.SimpleDateFormat
import java.util.Date

fun MessageEntity.toCoreMessageOrNull(
    chatId: String,
    timeFormat: SimpleDateFormat,
    currentUser: UserInfo,
    otherUser: UserInfo
): Message = timeFormat.parse(sentTime).let { it ?: Date() }.run {
    // Use the current time if parsing yields no date
    Message(
        chatId,
        remoteId = id,
        date = this.time,
        // from is 1-based
        sender = User(UserType.values()[from - 1]).apply {
            val resolvedUserInfo =
                if (this.type != UserTypeMapper.toCoreUserType(currentUser.type)) otherUser
                else currentUser
            name = resolvedUserInfo.name
            avatar = resolvedUserInfo.avatar
        },
        messageContent = cab.snapp.cheetah_module.data.model.AbstractContent.convertToCoreModels(content),
        messageState = MessageState.SENT
    )
}
