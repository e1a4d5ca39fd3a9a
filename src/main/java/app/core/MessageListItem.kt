/*
 * Renders the chat message at one index of a lazy list. It places the message at the start when
 * its sender type equals the partner's type as mapped by CoreUserMapper, and shows metadata by
 * comparing the sender with the next message's sender.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cab.snapp.snapp_core_messaging.model.Message

internal class MessageListItem(
    val list: List<Message>,
    val partner: ChatPartner?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        val message = list[index]
        // With a null partner the left side is null, so a message counts as start-aligned only
        // when its sender type is null too.
        fun isUserType(message: Message?) =
            partner?.let { CoreUserMapper.toCoreUser(it) }?.type == message?.sender?.type


        // For sender types A, A, B, metadata shows on indexes 1 and 2 but not on 0.
        MessageRow(
            message = message,
            isContentAlignStart = isUserType(list[index]),
            // Metadata is shown on the last message of each run from the same sender
            showChatMetaData = index == list.size - 1 ||
                (
                index + 1 < list.size && list[index].sender.type !=
                    list[index + 1].sender.type
                ),
        )

    }
}
