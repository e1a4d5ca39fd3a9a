package app.core

import cab.snapp.snapp_core_messaging.domain.SendMessageResponse
import cab.snapp.snapp_core_messaging.model.AbstractContent
import cab.snapp.snapp_core_messaging.model.Message
import kotlinx.coroutines.flow.Flow

/** The remote side of the chat (MessagingDataLayer): fetching, sending and real-time messages. */
interface MessageDataSource {
    suspend fun getAllMessages(chatId: String): List<Message>

    suspend fun getLatestMessage(chatId: String): Message?

    suspend fun sendMessage(chatId: String, messageId: Int, content: AbstractContent): SendMessageResponse

    suspend fun sendTextMessage(chatId: String, messageId: Int, text: String): SendMessageResponse

    fun subscribeToRealTimeMessages(): Flow<Message?>
}

/** Passes each value only the first time it is seen (compared by equals). */
fun <T> Flow<T>.distinctMessages(): Flow<T> = kotlinx.coroutines.flow.flow {
    val seen = mutableSetOf<T>()
    this@distinctMessages.collect(kotlinx.coroutines.flow.FlowCollector { value -> if (seen.add(value)) emit(value) })
}
