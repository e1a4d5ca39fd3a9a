package app.core

import android.content.Context
import cab.snapp.snapp_core_messaging.data.MessagesDb
import cab.snapp.snapp_core_messaging.model.AbstractContent
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class CoreMessaging(context: Context, messageData: MessageDataSource) : ChatRepository {
    private class SendMessageExceptionHandler(private val messaging: CoreMessaging, private val messageId: Long) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            messaging.mainScope.launch {
                messaging.messageRepository.updateMessageNotSent(messageId, Error(exception))
            }
        }
    }
    private class SendTextExceptionHandler(private val messaging: CoreMessaging, private val messageId: Long) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            messaging.mainScope.launch {
                messaging.messageRepository.updateMessageNotSent(messageId, Error(exception))
            }
        }
    }
    private class MainExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught failures in this scope are ignored.
        }
    }
    private class IoExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uncaught failures in this scope are ignored.
        }
    }
    private class ChatMessagesCollector(private val messaging: CoreMessaging, private val chatId: String, private val user: User) : FlowCollector<List<Message>> {
        override suspend fun emit(value: List<Message>) {
            val observer = messaging.getMessageObservers(chatId, user)
            observer(value)
        }
    }

    private val mainScope = MainScope() + MainExceptionHandler()
    private val ioScope = CoroutineScope(Dispatchers.IO) + IoExceptionHandler()

    internal val messageRepository = MessagingRepository(MessagesDb(context), MessagesPreferences(context), messageData).also {
        ioScope.launch { it.subscribeToRealTimeMessages() }
    }

    private val messageSources = HashMap<String, StateFlow<List<Message>>>()
    private val messageObservers = HashMap<String, ((List<Message>) -> Unit)>()

    private val newMessageCallbacks = HashMap<String, ((Boolean) -> Unit)>()

    private val newNotificationStates = HashMap<String, MutableStateFlow<Message?>>()

    private val connectedState = MutableStateFlow(true)

    private fun getMessageObservers(chatId: String, user: User): (List<Message>) -> Unit =
        messageObservers.getOrPut(chatId) { UnreadStateUpdater(this, chatId, user) }

    internal fun updateNewMessageState(isNew: Boolean, chatId: String) {
        newMessageCallbacks[chatId]?.invoke(isNew)
    }

    internal fun updateNewNotificationState(message: Message, chatId: String) {
        newNotificationStates.getOrPut(chatId) {
            MutableStateFlow(null)
        }.value = message
    }

    override fun clearDataExceptChatIds(chatIds: Array<String>) {
        ioScope.launch {
            messageRepository.clearDataExceptChatIds(chatIds)
        }
        messageSources.keys.forEach {
            if (!chatIds.contains(it)) {
                newMessageCallbacks[it]?.invoke(false)
                newNotificationStates.getOrPut(it) {
                    MutableStateFlow(null)
                }.value = null
            }
        }
    }

    override fun detach() {
        ioScope.cancel()
        mainScope.cancel()
    }

    override fun fetchAndUpdateAllMessages(chatId: String) {
        connectedState.value = true
        ioScope.launch {
            try {
                val messages = retryIO(8) {
                    messageRepository.fetchAllMessages(chatId)
                }
                if (!messages.isNullOrEmpty()) {
                    messageRepository.insertOrUpdateFetchedMessages(messages)
                }
            } catch (e: Throwable) {
                connectedState.value = false
            }
        }
    }

    override fun getMessages(chatId: String): StateFlow<List<Message>> = messageSources.getOrPut(chatId) {
        messageRepository.getMessages(chatId).stateIn(ioScope, SharingStarted.Eagerly, emptyList())
    }

    override fun initiateNewChat(chatId: String, receiver: User) {
        ioScope.run {
            launch { getMessages(chatId).collect(ChatMessagesCollector(this@CoreMessaging, chatId, receiver)) }
            launch { fetchLatestMessageJob(chatId) }
        }
    }

    override fun isConnectedToServer(): StateFlow<Boolean> = connectedState

    override fun isUnread(chatId: String, newMessageCallBack: (Boolean) -> Unit) {
        newMessageCallbacks[chatId] = newMessageCallBack
    }

    override fun sendMessage(chatId: String, sender: User, content: AbstractContent) {
        ioScope.launch {
            val messageId = messageRepository.persistMessage(chatId, sender, content)
            mainScope.launch(SendMessageExceptionHandler(this@CoreMessaging, messageId)) {
                val serverId = messageRepository.sendMessage(chatId, messageId.toInt(), content)
                messageRepository.updateMessageSent(messageId, serverId)
            }
        }
    }

    override fun sendTextMessage(chatId: String, sender: User, text: String) {
        ioScope.launch {
            val messageId = messageRepository.persistTextMessage(chatId, sender, text)
            mainScope.launch(SendTextExceptionHandler(this@CoreMessaging, messageId)) {
                val serverId = messageRepository.sendTextMessage(chatId, messageId.toInt(), text)
                messageRepository.updateMessageSent(messageId, serverId)
            }
        }
    }

    override fun updateLastNotificationMessage(chatId: String, receiver: User) {
        val messages = getMessages(chatId).value
        var index = messages.size
        while (index > 0) {
            val message = messages[--index]
            if (message.sender.type != receiver.type) {
                val messageDate = message.date
                messageRepository.persistMessageNotification(chatId, messageDate)
                newNotificationStates.getOrPut(chatId) {
                    MutableStateFlow(null)
                }.value = null
                break
            }
        }
    }

    override fun updateLastReadMessage(chatId: String, receiver: User) {
        val messages = getMessages(chatId).value
        var index = messages.size
        while (index > 0) {
            val message = messages[--index]
            if (message.sender.type != receiver.type) {
                val messageDate = message.date
                messageRepository.persistMessageRead(chatId, messageDate)
                newMessageCallbacks[chatId]?.invoke(false)
                break
            }
        }
    }

    override fun isNewNotification(chatId: String) = newNotificationStates.getOrPut(chatId) { MutableStateFlow(null) }
}
