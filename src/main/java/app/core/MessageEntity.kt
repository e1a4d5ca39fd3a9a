/*
 * Stores chat messages of several content types in Room, one row per message.
 */
package app.core

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import cab.snapp.snapp_core_messaging.model.AbstractContent
import cab.snapp.snapp_core_messaging.model.MessageState
import cab.snapp.snapp_core_messaging.model.User

/**
 * The unique index makes each chat and message-id pair distinct. Lookups filtered by chat use the
 * index. The user, content and state fields are not plain column types, so Room needs type
 * converters for them.
 */
@Entity(
    tableName = "multi_type_messages",
    indices = [Index("chat_id", "message_id", unique = true)]
)
data class MessageEntity(
    @ColumnInfo(name = "message_id") @PrimaryKey(autoGenerate = true) val messageId: Long? = null,
    @ColumnInfo(name = "chat_id") val chatId: String,
    @ColumnInfo(name = "remote_id") val remoteId: Int? = null,
    val date: Long,
    val sender: User,
    @ColumnInfo(name = "message_content") val messageContent: AbstractContent,
    @ColumnInfo(name = "message_state") val messageState: MessageState,
    @ColumnInfo(name = "message_type") val messageType: String
)
