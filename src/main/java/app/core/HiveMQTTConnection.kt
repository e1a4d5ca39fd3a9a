/*
 * Maintains one MQTT 5 connection through the HiveMQ async client and reports life-cycle, publish,
 * subscribe and incoming-message results on the action and event hosts inherited from
 * GsonConnectionBase. connect, disconnect, restartConnection, onDestroy and the client's connected
 * and disconnected callbacks each pass their work to withLock, which runs it later on an IO
 * coroutine under one mutex, so their state changes happen one after another and only after the
 * call returns. The order of ConnectionState values decides which calls are ignored. onRegister
 * must run before the others, because connectionState is lateinit. Each connect builds a fresh
 * client once the old one has disconnected, and messages on subscribed topics arrive in accept,
 * which parses them with Gson.
 */
package app.core

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedContext
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5ConnAckException
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAckReasonCode
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import java.util.concurrent.TimeUnit
import java.util.function.Consumer
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.unsuback.Mqtt5UnsubAck
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@SuppressLint("NewApi")
internal class HiveMQTTConnection(
    connectionConfig: ConnectionConfig, gson: Gson,
    key: String, logger: EventManagerLogger? = null
) : GsonConnectionBase(gson, connectionConfig, key, logger),
    MqttClientConnectedListener,
    MqttClientDisconnectedListener, Consumer<Mqtt5Publish> {
    // Runs state changes one at a time under the mutex.
    private fun withLock(action: () -> Unit) {
        // The launch returns at once, so callers of connect, disconnect and the others cannot
        // assume the state has changed when they return.
        coroutineScope.value.launch {
            // Mutex is not reentrant, so an action that needs the lock again calls withLock, which
            // launches a separate coroutine instead of deadlocking.
            mutex.withLock {
                action()
            }
        }
    }

    /**
     * onDestroy cancels this scope and calls reset before anything is launched on it again.
     */
    private val coroutineScope = resettableLazy {
        TaggedLaunchScopeImpl(CoroutineScope(DispatcherProvider.io))
    }

    private fun buildMqttClient() {
        // Client name is the identifier unless it is empty, in which case a name such as
        // Android_123456789 is made from System.nanoTime.
        val builder = Mqtt5Client.builder()
            .addConnectedListener(this)
            .addDisconnectedListener(this)
            .identifier(
                connectionConfig.clientName.ifEmpty { null }
                    ?: "Android_${System.nanoTime()}"
            )
            .serverHost(connectionConfig.host)
            .serverPort(connectionConfig.port)
            .simpleAuth()
            .username(connectionConfig.username.invoke())
            .password(connectionConfig.password.toByteArray(Charsets.UTF_8))
            .applySimpleAuth()
        // A non-empty path switches to WebSocket transport with the default TLS settings; an empty
        // path keeps the builder's default transport.
        if (connectionConfig.path.isNotEmpty()) {
            builder.webSocketConfig()
                .serverPath(connectionConfig.path)
                .applyWebSocketConfig()
                .sslWithDefaultConfig()
        }
        // Timeout is read as seconds, so 10 gives a 10 s connect limit; automatic reconnect lets
        // the client retry by itself, which onDisconnected records as RECONNECTING.
        mqttClient = builder
            .transportConfig()
            .mqttConnectTimeout(connectionConfig.timeout.toLong(), TimeUnit.SECONDS)
            .applyTransportConfig()
            .automaticReconnectWithDefaultConfig()
            .buildAsync()
    }

    private var mqttClient: Mqtt5AsyncClient? = null
    /**
     * Kept so cancelAck can abandon a connect attempt that has not been acknowledged yet.
     */
    private var connectFuture: CompletableFuture<Mqtt5ConnAck>? = null
    /**
     * Set only by onRegister and under the mutex; reading it earlier throws.
     */
    private lateinit var connectionState: ConnectionState
    private val mutex = Mutex()

    /**
     * Guards compare these ints, so reordering entries changes which calls are ignored in which
     * state.
     */
    enum class ConnectionState(val value: Int) {
        CONNECTING(0),
        CONNECTED(1),
        RECONNECTING(2),
        UN_AUTHORIZED(3),
        DISCONNECTING(4),
        DISCONNECTED(5),
        DESTROYING(6),
        DESTROYED(7),
    }

    companion object {
        /**
         * Every connect, disconnect and restart job is launched under this one tag.
         */
        private const val CONNECTION_JOB_TAG = "CONNECTION_JOB_TAG"
    }

    private fun cancelAck() {
        // Clearing the field keeps a later cancelAck from touching a finished or replaced attempt.
        connectFuture?.cancel(true)
        connectFuture = null
    }

    override fun onDestroy() {
        withLock {
            // Repeated destroy calls are ignored once DESTROYING or DESTROYED is reached.
            if (connectionState.value >= ConnectionState.DESTROYING.value) {
                return@withLock
            }
            // The running action does not suspend, so it finishes even though its scope is now
            // cancelled.
            coroutineScope.value.cancel()
            connectionState = ConnectionState.DESTROYING
            disconnectClient {
                // Reset comes before withLock, because a launch on the cancelled scope would not
                // run the DESTROYED update.
                coroutineScope.reset()
                withLock {
                    connectionState = ConnectionState.DESTROYED
                }
            }
        }
    }

    override fun andThen(consumer: Consumer<in Mqtt5Publish>): Consumer<Mqtt5Publish> {
        return super.andThen(consumer)
    }

    override fun onRegister() {
        connectionState = ConnectionState.DISCONNECTED
    }

    override fun connect() {
        withLock {
            // Proceeds only from UN_AUTHORIZED, DISCONNECTING or DISCONNECTED; for example
            // CONNECTED (1) or DESTROYED (7) returns without change.
            if (connectionState.value <= ConnectionState.RECONNECTING.value || connectionState.value >= ConnectionState.DESTROYING.value) {
                return@withLock
            }
            connectionState = ConnectionState.CONNECTING
            coroutineScope.value.launchByTag(CONNECTION_JOB_TAG) {
                disconnectClient {
                    // Runs only after any connected client has disconnected, then replaces
                    // mqttClient with a new client.
                    buildMqttClient()
                    // Connect sends the credentials again together with cleanStart and the
                    // keep-alive taken from pingInterval.
                    connectFuture = mqttClient?.connectWith()
                        ?.simpleAuth()
                        ?.username(connectionConfig.username.invoke())
                        ?.password(connectionConfig.password.toByteArray(Charsets.UTF_8))
                        ?.applySimpleAuth()
                        ?.cleanStart(connectionConfig.shouldCleanSession)
                        ?.keepAlive(connectionConfig.pingInterval)
                        ?.send()
                    connectFuture?.joinCoroutine(this@launchByTag)
                }?.joinCoroutine(this)
            }
        }
    }

    override fun disconnect() {
        withLock {
            // Ignored from DISCONNECTING onward, so it acts only while connecting, connected,
            // reconnecting or unauthorized.
            if (connectionState.value >= ConnectionState.DISCONNECTING.value) {
                return@withLock
            }
            connectionState = ConnectionState.DISCONNECTING
            coroutineScope.value.launchByTag(CONNECTION_JOB_TAG) {
                // No follow-up action; the move to DISCONNECTED happens in onDisconnected.
                disconnectClient {}?.joinCoroutine(this)
            }
        }
    }

    override fun restartConnection() {
        withLock {
            // Proceeds from CONNECTING through UN_AUTHORIZED; disconnecting or destroyed
            // connections are left alone.
            if (connectionState.value > ConnectionState.UN_AUTHORIZED.value) {
                return@withLock
            }
            connectionState = ConnectionState.UN_AUTHORIZED
            cancelAck()
            coroutineScope.value.launchByTag(CONNECTION_JOB_TAG) {
                disconnectClient {
                    // Checked again because a disconnect or destroy queued meanwhile may have
                    // changed the state; connect accepts UN_AUTHORIZED, so CONNECTED becomes
                    // UN_AUTHORIZED and then CONNECTING.
                    if (connectionState.value == ConnectionState.UN_AUTHORIZED.value) {
                        connect()
                    }
                }?.joinCoroutine(this)
            }
        }
    }

    // Runs the action right away when not connected, otherwise after the client has disconnected.
    private fun disconnectClient(action: () -> Unit): CompletableFuture<Void>? {
        // When the client is connected, the action runs from the disconnect future's completion
        // callback and the future is returned for joining.
        return if (isConnected()) {
            mqttClient?.disconnect()?.whenComplete { _, throwable ->
                if (throwable != null) {
                    // On a failed disconnect the action is skipped, so no new client is built and
                    // DESTROYED is not set along this path.
                    actionStreamHost.notify(ConnectionFailure(this, throwable))
                } else {
                    action()
                }
            }
        } else {
            action()
            null
        }
    }

    /**
     * A missing client or an exception while reading its state both count as not connected.
     */
    override fun isConnected() = try {
        mqttClient?.state?.isConnected == true
    } catch (e: Throwable) {
        false
    }

    override fun onConnected(context: MqttClientConnectedContext) {
        withLock {
            // Connecting after an automatic reconnect or a restart is reported as a reconnection.
            val wasReconnecting = connectionState == ConnectionState.RECONNECTING ||
                    connectionState == ConnectionState.UN_AUTHORIZED
            connectionState = ConnectionState.CONNECTED
            actionStreamHost.notify(
                ConnectedAction(
                    this, wasReconnecting, context.clientConfig.serverHost
                )
            )
        }
    }

    override fun onDisconnected(context: MqttClientDisconnectedContext) {
        withLock {
            // Only a CONNACK refusal with NOT_AUTHORIZED counts as an auth error; other causes
            // leave it false.
            val isError = (context.cause as? Mqtt5ConnAckException)?.mqttMessage?.reasonCode ==
                    Mqtt5ConnAckReasonCode.NOT_AUTHORIZED
            // Requested disconnects and destroys complete here; otherwise, for example, a dropped
            // CONNECTED client becomes RECONNECTING, or UN_AUTHORIZED after an auth refusal.
            connectionState = when {
                connectionState == ConnectionState.DISCONNECTING -> ConnectionState.DISCONNECTED
                connectionState == ConnectionState.DESTROYING -> ConnectionState.DESTROYED
                isError || connectionState == ConnectionState.UN_AUTHORIZED -> {
                    ConnectionState.UN_AUTHORIZED
                }

                else -> ConnectionState.RECONNECTING
            }

            if (isError) {
                // Drops the refused connect attempt so nothing waits on it.
                cancelAck()
            }
            actionStreamHost.notify(DisconnectedAction(this, context.cause, isError))
        }
        // A client that a later connect replaced stops reconnecting (disconnect() can't stop a
        // client that is between reconnect attempts; only its reconnector can).
        if (context.clientConfig !== mqttClient?.config) context.reconnector.reconnect(false)
    }

    override fun publish(
        message: String,
        topic: SubscriptionTopic,
        listener: MqttPublishListener?
    ) {
        // Not connected: the failure is reported and the listener gets false without any send.
        if (!isConnected()) {
            val exception = IllegalStateException("Disconnected")
            actionStreamHost.notify(
                PublishFailure(this, message, exception, topic)
            )
            listener?.onPublish(false)
            return
        }
        mqttClient?.publishWith()?.topic(topic.name)
            ?.payload(message.toByteArray())?.qos(
                MqttQos.fromCode(topic.qos) ?: MqttQos.EXACTLY_ONCE
            )?.retain(false)
            ?.send()?.whenComplete { _, throwable ->
                if (throwable != null) {
                    actionStreamHost.notify(PublishFailure(this, message, throwable, topic))
                    listener?.onPublish(false)
                } else {
                    // A successful publish is reported back as a topic message carrying the sent
                    // text.
                    actionStreamHost.notify(
                        ConnectionTopicMessage(this, message, topic)
                    )
                    listener?.onPublish(true)
                }
            }
    }

    override fun subscribe(topic: SubscriptionTopic) {
        if (!isConnected()) {
            val exception = IllegalStateException("Disconnected")
            actionStreamHost.notify(
                SubscribeFailure(this, topic, exception)
            )
            return
        }
        // Catches exceptions the builder or send throws at once; later failures arrive through
        // whenComplete.
        try {
            mqttClient?.subscribeWith()
                ?.topicFilter(topic.name)
                ?.qos(MqttQos.fromCode(topic.qos) ?: MqttQos.EXACTLY_ONCE)
                ?.callback(
                    this
                )
                ?.send()
                ?.whenComplete { _: Mqtt5SubAck?, throwable: Throwable? ->
                    if (throwable != null) {
                        actionStreamHost.notify(
                            SubscribeFailure(this, topic, throwable)
                        )
                    } else {
                        actionStreamHost.notify(
                            SubscribeSuccess(this, topic)
                        )
                    }
                }
        } catch (e: Exception) {
            actionStreamHost.notify(SubscribeFailure(this, topic, e))
        }
    }

    override fun unsubscribe(topic: SubscriptionTopic) {
        if (!isConnected()) {
            val exception = IllegalStateException("Disconnected")
            actionStreamHost.notify(
                TopicFailure(this, topic, exception)
            )
            return
        }
        try {
            mqttClient?.unsubscribeWith()
                ?.topicFilter(topic.name)?.send()
                ?.whenComplete { _: Mqtt5UnsubAck?, throwable: Throwable? ->
                    if (throwable != null) {
                        actionStreamHost.notify(
                            TopicFailure(this, topic, throwable)
                        )
                    } else {
                        // A successful unsubscribe is reported as a TopicSubscription action.
                        actionStreamHost.notify(
                            TopicSubscription(this, topic)
                        )
                    }
                }
        }
        catch (e: Exception) {
            actionStreamHost.notify(TopicFailure(this, topic, e))
        }
    }

    override fun accept(publish: Mqtt5Publish) {
        val topic = publish.topic.toString()
        // Payload is decoded as UTF-8 and parsed as a single EventModel.
        val json = publish.payloadAsBytes.toString(Charsets.UTF_8)
        try {
            // A null parse result is dropped; parse errors are reported with the message's topic.
            gson.fromJson(json, EventModel::class.java)?.let {
                // Every parsed event gets these fixed channel and ack values and the raw JSON
                // before it is published.
                it.channel = "emq"
                it.ackId = 12
                it.rawResponse = json
                eventStreamHost.notify(it)
            }
        } catch (e: Exception) {
            actionStreamHost.notify(TopicConnectionError(this, topic, e))
        }
    }
}
