/*
 * Stores chat messages in the multi_type_messages Room table and merges incoming ones into it by
 * remote id. Reads return one chat's messages by date, with one row per remote id plus every row
 * that has none. insertOrUpdateByRemoteId routes each message by its type string to a text or a
 * location merge. Both merges insert a message with no remote id and overwrite a stored row with
 * the same remote id, keeping that row's local message_id.
 */
package app.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cab.snapp.snapp_core_messaging.model.LocationActionType
import cab.snapp.snapp_core_messaging.model.LocationContent

import kotlinx.coroutines.flow.Flow

@Dao
interface MessagesDao {

    /**
     * The subquery keeps one message_id for each remote_id across the whole table, so rows sharing
     * a remote id show only once; rows with a null remote_id are never grouped and all pass.
     */
    @Query(
            "SELECT * FROM multi_type_messages WHERE ((chat_id = :chatId) and " +
                    "(message_id IN (SELECT message_id FROM multi_type_messages WHERE remote_id IS NOT NULL GROUP BY remote_id) OR remote_id IS NULL)) " +
                    "ORDER BY date"
    )
    fun getMessages(chatId: String): Flow<List<MessageEntity>>

    @Query(
            "SELECT * FROM multi_type_messages WHERE ((chat_id = :chatId) and ( message_type = :type) and " +
                    "(message_id IN (SELECT message_id FROM multi_type_messages WHERE remote_id IS NOT NULL GROUP BY remote_id) OR remote_id IS NULL)) " +
                    "ORDER BY date"
    )
    /**
     * Same filter narrowed to one message_type, returned as a plain list rather than a Flow;
     * insertOrUpdateLocationMessages reads it once.
     */
    fun getMessages(chatId: String, type: String): List<MessageEntity>

    /**
     * REPLACE swaps out a row whose key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: MessageEntity): Long


    @Update
    suspend fun updateMessage(message: MessageEntity)

    /**
     * Matches on remote_id alone, in any chat, and returns null when nothing matches.
     */
    @Query("SELECT * FROM multi_type_messages WHERE remote_id = :remoteId")
    suspend fun findMessageByRemoteId(remoteId: Int): MessageEntity?

    @Query("SELECT * FROM multi_type_messages WHERE message_id = :id")
    suspend fun findMessageById(id: Long): MessageEntity?

    @Query("DELETE FROM multi_type_messages WHERE chat_id NOT IN (:chatIds)")
    suspend fun clearDatabaseExceptChatIds(chatIds: Array<String>)

    /**
     * Types other than TEXT and LOCATION fall to the empty branch and are dropped without any
     * write.
     */
    suspend fun insertOrUpdateByRemoteId(message: MessageEntity) =
            when (message.messageType) {
                "TEXT" -> {
                    insertOrUpdateTextMessages(message)
                }
                "LOCATION" -> {
                    insertOrUpdateLocationMessages(message)
                }
                else -> {

                }
            }

    /**
     * Merged one at a time in list order, so a later entry with the same remote id overwrites the
     * earlier one.
     */
    suspend fun insertOrUpdateByRemoteId(messages: List<MessageEntity>) =
            messages.forEach { insertOrUpdateByRemoteId(it) }

    suspend fun insertOrUpdateLocationMessages(messageEntity: MessageEntity) {
        // Read before any write, so the stop branch sees the chat's location messages as they were
        // before this call.
        val messages = getMessages(messageEntity.chatId, messageEntity.messageType)
        val remoteId = messageEntity.remoteId
        if (remoteId == null) {
            insertMessage(messageEntity)
        } else {
            // A stored match is overwritten with every new field except its local messageId, and
            // the sharing action is not looked at.
            findMessageByRemoteId(remoteId)?.let {
                updateMessage(
                        MessageEntity(
                                messageId = it.messageId,
                                chatId = messageEntity.chatId,
                                remoteId = messageEntity.remoteId,
                                date = messageEntity.date,
                                sender = messageEntity.sender,
                                messageContent = messageEntity.messageContent,
                                messageState = messageEntity.messageState,
                                messageType = messageEntity.messageType
                        )
                )

            }
                    ?: (messageEntity.messageContent as LocationContent).action?.let { action ->
                        when (action) {
                            // Reached only when the remote id is not yet stored. The content must
                            // be a LocationContent or the cast throws, and a null or other action
                            // writes nothing.
                            LocationActionType.START_SHARING.value -> insertMessage(messageEntity)
                            // A stop message takes the place of every started sharing of the chat
                            LocationActionType.STOP_SHARING.value -> messages.forEach {
                                // Example: start rows 5 and 7 and a stop with remote id 42 leave
                                // rows 5 and 7 holding the stop's sender, content and state under
                                // their own ids and dates, with no row for 42.
                                if ((it.messageContent as LocationContent).action == LocationActionType.START_SHARING.value) updateMessage(
                                        MessageEntity(
                                                messageId = it.messageId,
                                                chatId = it.chatId,
                                                remoteId = it.remoteId,
                                                date = it.date,
                                                sender = messageEntity.sender,
                                                messageContent = messageEntity.messageContent,
                                                messageState = messageEntity.messageState,
                                                messageType = messageEntity.messageType
                                        )
                                )
                            } else -> {}
                        }

                    }
        }

    }

    suspend fun insertOrUpdateTextMessages(messageEntity: MessageEntity) {
        val remoteId = messageEntity.remoteId
        if (remoteId == null) {
            insertMessage(messageEntity)
        } else {
            // Unlike location, an unknown remote id is simply inserted, making this a plain
            // upsert.
            findMessageByRemoteId(remoteId)?.let {
                updateMessage(
                        MessageEntity(
                                messageId = it.messageId,
                                chatId = messageEntity.chatId,
                                remoteId = messageEntity.remoteId,
                                date = messageEntity.date,
                                sender = messageEntity.sender,
                                messageContent = messageEntity.messageContent,
                                messageState = messageEntity.messageState,
                                messageType = messageEntity.messageType
                        )
                )
            }
                    ?: insertMessage(messageEntity)
        }
    }

}
