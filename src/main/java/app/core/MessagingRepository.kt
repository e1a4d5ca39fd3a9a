/*
 * Keeps chat messages in a local database and per-chat last-read and last-notification dates in
 * preferences, and hands network work to a remote data source. An outgoing message is first stored
 * as PENDING with a placeholder date. Once the send call returns, the row is marked SENT with the
 * server id and date, or NOT_SENT. Messages that are fetched or pushed in real time are upserted
 * by remote id under one shared mutex. Readers watch the table through the Flow from getMessages.
 */
package app.core

import android.annotation.SuppressLint
import cab.snapp.snapp_core_messaging.data.MessagesDb
import cab.snapp.snapp_core_messaging.domain.SendMessageResponse
import cab.snapp.snapp_core_messaging.model.AbstractContent
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.MessageState
import cab.snapp.snapp_core_messaging.model.TextContent
import cab.snapp.snapp_core_messaging.model.User
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@SuppressLint("CheckResult")
class MessagingRepository(
    private val messagesDb: MessagesDb,
    private val messagesPref: MessagesPreferences,
    private val messageData: MessageDataSource
) {
    /**
     * Held only by the three remote-id upsert paths, so their insertOrUpdateByRemoteId calls run
     * one at a time; local inserts and state updates never take it.
     */
    private val mutex = Mutex()

    fun getMessages(chatId: String): Flow<List<Message>> {
        return messagesDb.messagesDao().getMessages(chatId).map {
            // messageId is forced non-null with !!, so a row with a null id makes the mapping
            // throw inside the flow.
            it.map { messageEntity ->
                Message(
                    chatId = messageEntity.chatId,
                    messageId = messageEntity.messageId!!,
                    remoteId = messageEntity.remoteId,
                    date = messageEntity.date,
                    sender = messageEntity.sender,
                    messageContent = messageEntity.messageContent,
                    messageState = messageEntity.messageState
                )
            }
        }
    }

    suspend fun clearDataExceptChatIds(excludedChatIds: Array<String>?) {
        // A null exclusion list becomes an empty array for the database, so no chat's rows are
        // kept there, while preferences receive the original null.
        messagesDb.messagesDao().clearDatabaseExceptChatIds(excludedChatIds ?: emptyArray())
        messagesPref.clearDataExceptChatIds(excludedChatIds)
    }

    /**
     * Both fetches return network results without storing them; the insertOrUpdateFetched methods
     * are the write path for such results.
     */
    suspend fun fetchAllMessages(chatId: String): List<Message> {
        return messageData.getAllMessages(chatId)
    }

    suspend fun fetchLatestMessage(chatId: String): Message? {
        return messageData.getLatestMessage(chatId)
    }

    /**
     * These dates live in preferences, not the database, and are written by
     * persistMessageNotification and persistMessageRead.
     */
    fun getLastNotificationMessageDate(chatId: String): Long {
        return messagesPref.readLastNotificationDate(chatId)
    }

    fun getLastReadMessageDate(chatId: String): Long {
        return messagesPref.readLastReadDate(chatId)
    }

    suspend fun insertOrUpdateFetchedMessage(message: Message) {
        mutex.withLock {
            // No local messageId is set, so the DAO can only match the row by remoteId;
            // messageType is copied from the content's own type.
            val remoteMessage =
                MessageEntity(
                    chatId = message.chatId,
                    remoteId = message.remoteId,
                    date = message.date,
                    sender = message.sender,
                    messageContent = message.messageContent,
                    messageState = message.messageState,
                    messageType = message.messageContent.type
                )
            messagesDb.messagesDao().insertOrUpdateByRemoteId(remoteMessage)
        }
    }

    /**
     * Maps the whole list the same way and writes it in one DAO call while the lock is held, so no
     * other upsert runs partway through.
     */
    suspend fun insertOrUpdateFetchedMessages(messages: List<Message>) {
        mutex.withLock {
            val remoteMessages =
                messages.map { message ->
                    MessageEntity(
                        chatId = message.chatId,
                        remoteId = message.remoteId,
                        date = message.date,
                        sender = message.sender,
                        messageContent = message.messageContent,
                        messageState = message.messageState,
                        messageType = message.messageContent.type
                    )
                }
            messagesDb.messagesDao().insertOrUpdateByRemoteId(remoteMessages)
        }
    }

    /**
     * date is Long.MAX_VALUE until updateMessageSent replaces it with the server date; the
     * returned Long comes straight from insertMessage, and the update methods look rows up by a
     * Long id.
     */
    suspend fun persistMessage(chatId: String, sender: User, content: AbstractContent): Long {
        return messagesDb.messagesDao().insertMessage(
            MessageEntity(
                chatId = chatId,
                date = Long.MAX_VALUE,
                sender = sender,
                messageContent = content,
                messageState = MessageState.PENDING,
                messageType = content.type
            )
        )
    }

    fun persistMessageNotification(chatId: String, lastNotificationDate: Long) {
        messagesPref.writeLastNotificationDate(chatId, lastNotificationDate)
    }

    fun persistMessageRead(chatId: String, lastReadDate: Long) {
        messagesPref.writeLastReadDate(chatId, lastReadDate)
    }

    /**
     * Like persistMessage, but wraps the text in TextContent and sets messageType to the literal
     * "TEXT" instead of reading it from the content.
     */
    suspend fun persistTextMessage(chatId: String, sender: User, text: String): Long {
        return messagesDb.messagesDao().insertMessage(
            MessageEntity(
                chatId = chatId,
                date = Long.MAX_VALUE,
                sender = sender,
                messageContent = TextContent(text),
                messageState = MessageState.PENDING,
                messageType = "TEXT"
            )
        )
    }

    /**
     * The replyingId is passed through unchanged and nothing is written locally; updateMessageSent
     * or updateMessageNotSent record the outcome.
     */
    suspend fun sendMessage(
        chatId: String,
        replyingId: Int,
        messageContent: AbstractContent
    ): SendMessageResponse {
        return messageData.sendMessage(chatId, replyingId, messageContent)
    }

    suspend fun sendTextMessage(chatId: String, replyingId: Int, text: String):
        SendMessageResponse {
        return messageData.sendTextMessage(chatId, replyingId, text)
    }

    suspend fun subscribeToRealTimeMessages() {
        // Null events are dropped. coroutineScope waits for messageEventListener, so each message
        // is upserted before the next is collected, and this call suspends for as long as the
        // source keeps emitting.
        messageData.subscribeToRealTimeMessages().filterNotNull().collect {
            coroutineScope { messageEventListener(it) }
        }
    }

    /**
     * If no row has this id, nothing happens; otherwise the row is rewritten with state NOT_SENT
     * and all other fields are kept.
     */
    suspend fun updateMessageNotSent(messageId: Long, error: Error) {
        val messageEntity = messagesDb.messagesDao().findMessageById(messageId)
        messageEntity?.let {
            messagesDb.messagesDao().updateMessage(
                it.copy(
                    messageState = MessageState.NOT_SENT
                )
            )
        }
    }

    /**
     * Returns null when no row matches; otherwise it returns Unit after setting the server id, the
     * server date and state SENT.
     */
    suspend fun updateMessageSent(messageId: Long, response: SendMessageResponse): Unit? {
        val messageEntity = messagesDb.messagesDao().findMessageById(messageId)
        return messageEntity?.let {
            messagesDb.messagesDao().updateMessage(
                it.copy(
                    remoteId = response.id,
                    date = response.date,
                    messageState = MessageState.SENT
                )
            )
        }
    }

    /**
     * Uses the same entity mapping as the fetch paths and the same mutex, so a pushed message and
     * a fetched copy are upserted one after the other.
     */
    internal suspend fun messageEventListener(message: Message) {
        mutex.withLock {
            messagesDb.messagesDao().insertOrUpdateByRemoteId(
                MessageEntity(
                    chatId = message.chatId,
                    remoteId = message.remoteId,
                    date = message.date,
                    sender = message.sender,
                    messageContent = message.messageContent,
                    messageState = message.messageState,
                    messageType = message.messageContent.type
                )
            )
        }
    }
}
