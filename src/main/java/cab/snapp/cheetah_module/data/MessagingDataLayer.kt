/*
 * Adapts a chat request API and an app-wide event flow to the MessageDataSource contract. Each
 * call turns the chat id into a ride id through ChatController before calling the API. Injected
 * mapper functions convert wire entities into core Message objects, and all of them share one date
 * formatter. Sending a text message returns the server id and the timestamp as epoch milliseconds,
 * while real-time messages are decoded from matching events.
 */
package cab.snapp.cheetah_module.data

import android.annotation.SuppressLint
import cab.snapp.cheetah_module.data.model.TextContent
import cab.snapp.cheetah_module.data.request.CheetahRequestApi
import cab.snapp.cheetah_module.data.request.SendMessageRequest
import cab.snapp.cheetah_module.data.response.GetPredefinedMessagesResponse
import cab.snapp.cheetah_module.data.response.LatestMessageResponse
import cab.snapp.cheetah_module.data.response.MessageEntity
import cab.snapp.eventmanager.Event
import cab.snapp.eventmanager.model.SnappEventModel
import cab.snapp.snapp_core_messaging.domain.SendMessageResponse
import cab.snapp.snapp_core_messaging.model.AbstractContent
import cab.snapp.snapp_core_messaging.model.Message
import com.google.gson.Gson
import app.core.ChatController
import app.core.MessageDataSource
import app.core.distinctMessages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat

/**
 * Silences lint's warning that the SimpleDateFormat below is built without an explicit locale.
 */
@SuppressLint("SimpleDateFormat")
internal class MessagingDataLayer(
    private val cheetahRequestApi: CheetahRequestApi,
    private val eventsObservable: Flow<Event>,
    private val messageEntityToCoreMessaging: (MessageEntity, SimpleDateFormat) -> Message?,
    private val latestMessageResponseToCoreMessaging: (LatestMessageResponse, SimpleDateFormat) -> Message?
) : MessageDataSource {

    companion object {
        const val MESSAGE_RECEIVED_EVENT = "gabriel_new_message"
    }

    /**
     * Shared by both mappers and by sendTextMessage; because no zone is set, times are read in the
     * device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override suspend fun getAllMessages(chatId: String): List<Message> {
        val response = cheetahRequestApi.getAllMessages(ChatController.getRideId(chatId))
        // The mapper may return null for an entity it cannot convert; filterNotNull drops those,
        // and a null message list becomes an empty list.
        return response.messages?.map { messageEntity ->
            messageEntityToCoreMessaging(messageEntity, dateFormat)
        }?.filterNotNull() ?: emptyList()
    }

    override suspend fun getLatestMessage(chatId: String): Message? {
        // Returns whatever the mapper yields, so null when the latest-message response cannot be
        // turned into a Message.
        return latestMessageResponseToCoreMessaging(cheetahRequestApi.getLatestMessage(ChatController.getRideId(chatId)), dateFormat)
    }

    suspend fun getPredefinedMessages(): GetPredefinedMessagesResponse {
        return cheetahRequestApi.getPredefinedMessages()
    }

    override suspend fun sendMessage(
        chatId: String,
        messageId: Int,
        content: AbstractContent
    ): SendMessageResponse {
        TODO("Not yet implemented")
    }

    override suspend fun sendTextMessage(
        chatId: String,
        messageId: Int,
        text: String
    ): SendMessageResponse {
        // The caller's messageId is sent as uid, and the text is wrapped in a TextContent.
        val request = SendMessageRequest().apply {
            uid = messageId
            content = TextContent(text)
        }
        val response = cheetahRequestApi.sendTextMessage(ChatController.getRideId(chatId), request)
        // Date.time gives epoch milliseconds, which is the form SendMessageResponse is built with.
        val date = dateFormat.parse(response.data.time)!!
        return SendMessageResponse(
            response.data.id,
            date.time
        )
    }

    // New chat messages arrive on the event stream as JSON payloads of MESSAGE_RECEIVED_EVENT events
    override fun subscribeToRealTimeMessages(): Flow<Message?> {
        // The filter runs first so that the cast below cannot fail. distinctMessages works on the
        // parsed entities before mapping, and mapper nulls still pass through because the flow
        // emits Message?.
        return eventsObservable
            .filter { snappEvent ->
                snappEvent is SnappEventModel && snappEvent.eventType != null && snappEvent.eventType == MESSAGE_RECEIVED_EVENT && snappEvent.data != null
            }
            .map { snappEvent -> snappEvent as SnappEventModel }
            .map { snappEvent -> Gson().fromJson(snappEvent.data, MessageEntity::class.java) }
            .distinctMessages()
            .map { messageEntity -> messageEntityToCoreMessaging(messageEntity, dateFormat) }
    }
}
