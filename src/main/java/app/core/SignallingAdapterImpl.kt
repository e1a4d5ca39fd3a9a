/*
 * Bridges an MQTT connection to the signalling interface. It turns event-manager actions,
 * collected on an IO scope, into socket states. It publishes messages by suspending until the
 * publish listener reports back. It also turns the shared event stream into flows of in-app-call
 * payload strings. Stream failures go to the caller's callback and to fatalErrorFlow, and
 * release() stops only the state tracking.
 */
package app.core

import android.annotation.SuppressLint
import cab.snapp.dakal.model.SocketState
import cab.snapp.eventmanager.Event
import cab.snapp.eventmanager.model.SnappEventModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

@SuppressLint("CheckResult")
class SignallingAdapterImpl(
    eventManagerActions: Flow<EventManagerAction>,
    private val eventsSubject: Flow<Event>,
    private val mqttConnection: GsonConnectionBase,
) : SignallingAdapter {
    /**
     * Starts at CONNECTING until the connection check below or an event-manager action sets
     * another state.
     */
    private val socketStateMutable = MutableStateFlow(SocketState.CONNECTING)
    override val mqttState: MutableStateFlow<SocketState> = socketStateMutable

    private val scope = CoroutineScope(DispatcherProvider.io)

    /**
     * One slot of extra buffer lets tryEmit in the catch block hand the error to a busy collector
     * instead of failing; with no collector the error is dropped.
     */
    private val fatalErrors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    /** Failures the call cannot survive: the call topic's stream failed (CallInteractor shows an error). */
    val fatalErrorFlow: SharedFlow<Throwable> = fatalErrors

    private val endCalls = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Asks CallInteractor to hang up the running call; no signalling source emits it yet. */
    val endCallFlow: SharedFlow<Unit> = endCalls

    init {
        // Seeds the state from a connection that is already open when this adapter is built.
        if (mqttConnection.isConnected()){
            mqttState.value = SocketState.CONNECTED
        }
        // Runs on the IO scope, mapping connection actions to socket states until release()
        // cancels it.
        scope.launch {
            eventManagerActions.collect { action ->
                when (action) {
                    is ConnectedAction -> socketStateMutable.value = SocketState.CONNECTED
                    is DisconnectedAction -> socketStateMutable.value = SocketState.DISCONNECTED
                    is ConnectionFailure -> {
                        // A failure saying the client is already connected still means a live connection
                        socketStateMutable.value = if (mqttConnection.isConnected()) {
                            // Example: a connected client with the message "Client is connected"
                            // gives CONNECTED; any other message, or a disconnected client, gives
                            // FAILED.
                            if (action.throwable?.message == "Client is connected") SocketState.CONNECTED else SocketState.FAILED
                        } else SocketState.FAILED
                    }
                    is ConnectionTopicMessage -> {

                    }
                    // Publish/subscribe results leave the socket state as it is.
                    else -> {}
                }
            }
        }
    }

    /**
     * Suspends until PublishCallback resumes with the listener's success flag; every topic here
     * uses QoS 0.
     */
    override suspend fun publishMessage(message: String, topic: String): Boolean = suspendCoroutine { continuation ->
        mqttConnection.publish(message, MQTTTopic(name = topic, qos = 0), PublishCallback(continuation))
    }

    /**
     * Stops the action collection; flows returned by subscribeToTopic are not tied to this scope.
     */
    fun release() {
        scope.cancel()
    }

    /**
     * The MQTT subscribe happens when this is called, but the returned flow is cold and reads
     * events only while collected.
     */
    override fun subscribeToTopic(topic: String,errorCallback: (error: Throwable) -> Unit): Flow<String> {
        mqttConnection.subscribe(MQTTTopic(name = topic, qos = 0))
        return eventsSubject
            .filter {
                // Filtering is by event type only; the topic name plays no part here.
                it is SnappEventModel && it.eventType == "in_app_call"
            }.distinctWithExpiry().map {
                (it as SnappEventModel).data.toString()
            }
            .catch {
                // An upstream error reaches both the caller's callback and fatalErrorFlow; catch
                // swallows it, so the collector completes normally.
                errorCallback.invoke(it)
                fatalErrors.tryEmit(it)
            }
    }


    override fun unsubscribe(topic: String) {
        // Unsubscribes using the same QoS 0 topic shape that subscribeToTopic builds.
        mqttConnection.unsubscribe(MQTTTopic(name = topic, qos = 0))
    }
}
