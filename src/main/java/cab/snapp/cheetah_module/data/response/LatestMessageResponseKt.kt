/*
 * Turns the latest-message response into a core Message marked SENT, or returns null when the
 * response holds no message. The sent time is parsed with the caller's format. The from value
 * picks the sender's UserType. The sender then gets the name and avatar of whichever of the two
 * users matches that type.
 */
@file:JvmName("LatestMessageResponseKt")

package cab.snapp.cheetah_module.data.response

import app.core.UserInfo
import app.core.UserTypeMapper
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.MessageState
import cab.snapp.snapp_core_messaging.model.User
import cab.snapp.snapp_core_messaging.model.UserType
import java.text.SimpleDateFormat
import java.util.Date

fun LatestMessageResponse.toCoreMessageOrNull(
    chatId: String,
    timeFormat: SimpleDateFormat,
    currentUser: UserInfo,
    otherUser: UserInfo
): Message? = data?.run {
    // Use the current time if parsing yields no date
    timeFormat.parse(sentTime).let { it ?: Date() }.run {
        Message(
            chatId,
            remoteId = id,
            date = this.time,
            // from is 1-based
            sender = User(UserType.values()[from - 1]).apply {
                // If the sender's type differs from the current user's mapped core type,
                // otherUser's details are used. For example, from 2 gives UserType.values()[1], so
                // a current user mapping to values()[0] makes otherUser the sender.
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
}
