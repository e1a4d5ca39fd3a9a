package app.core

import cab.snapp.dakal.model.SocketState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The transport dakal signals travel over (the app's MQTT connection): its connection state,
 * publishing a message to a topic and the messages arriving on a subscribed topic.
 */
interface SignallingAdapter {
    val mqttState: StateFlow<SocketState>

    /** True when the message was published. */
    suspend fun publishMessage(message: String, topic: String): Boolean

    /** Subscribes to topicName and returns its messages; onSubscriptionFailed hears why the stream failed. */
    fun subscribeToTopic(topicName: String, onSubscriptionFailed: (error: Throwable) -> Unit): Flow<String>

    fun unsubscribe(topic: String)
}
