/*
 * Relays call signalling over a message adapter. initialize mirrors the adapter's connection state
 * into socketState, launches RealtimeMessagesObserver each time the state changes to CONNECTED,
 * and cancels it on DISCONNECTED or FAILED. handleSignal exposes the latest incoming signal and
 * keeps the topic carried by a Begin input. publish sends Begin outputs to the configured initial
 * topic and all other outputs to that kept topic, so those outputs go out only after a Begin
 * input; clearState forgets both.
 */
package app.core

import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.snapp.dakal.logger.Info
import cab.snapp.dakal.logger.LogType
import cab.snapp.dakal.logger.Warn
import cab.snapp.dakal.model.SocketState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SignallingManagerImpl(
    internal val adapter: SignallingAdapter,
    internal val serializer: SignalSerializer,
    private val signallingScope: CoroutineScope,
    internal val config: DakalConfig
) : SignallingManager {

    /**
     * Holds the launched observer so a disconnect, failure or new connection can cancel it.
     */
    private var observeJob: Job? = null
    private var topic: String? = null

    companion object {
        private const val TAG = "SignallingManager"
    }

    /**
     * Null means no signal has arrived since creation or the last clearState.
     */
    private val mutableSignals: MutableStateFlow<Signal.Input?> =
        MutableStateFlow<Signal.Input?>(null)

    override val signals: StateFlow<Signal.Input?> = mutableSignals.asStateFlow()
    private val mutableSocketState: MutableStateFlow<SocketState> =
        MutableStateFlow<SocketState>(SocketState.CONNECTING)

    override val socketState: StateFlow<SocketState> = mutableSocketState.asStateFlow()

    override fun clearState() {
        topic = null
        mutableSignals.value = null
    }


    override fun initialize() {
        signallingScope.launch {
            adapter.mqttState.collectLatest { state ->
                Info(TAG, "MQTT state updated: $state")
                // Checked before the update: a repeated state, such as CONNECTED twice, returns
                // early, so the observer is not relaunched.
                val isUpdated = mutableSocketState.value != state
                mutableSocketState.update { state }
                if (!isUpdated) return@collectLatest
                when (state) {
                    SocketState.CONNECTED -> observeRealtimeMessages()
                    SocketState.DISCONNECTED, SocketState.FAILED -> observeJob?.cancel()
                    else -> Unit
                }
            }
        }
    }

    private fun observeRealtimeMessages() {
        // Stops any observer launched earlier so a reconnect does not leave two running.
        observeJob?.cancel()
        observeJob = signallingScope.launch {
            RealtimeMessagesObserver(this@SignallingManagerImpl).invoke()
        }
    }

    internal fun handleSignal(input: Signal.Input) {
        Info(TAG, input.toString(), type = LogType.INPUT_SIGNAL)
        // A begin signal carries the topic used for all later dedicated publications
        if (input is Signal.Input.Begin) {
            topic = input.topic
        }
        mutableSignals.value = input
    }

    override suspend fun publish(output: Signal.Output) {
        when (output) {
            is Signal.Output.Begin -> publishOnGeneralTopic(output)
            else -> publishOnDedicatedTopic(output)
        }
    }

    private suspend fun publishOnDedicatedTopic(output: Signal.Output) {
        Info(TAG, "Dedicated Publish:\n " + output, type = LogType.OUTPUT_SIGNAL)
        // Copied to a local so the null check smart-casts and a later clearState cannot null it
        // before publishing.
        val topic = this.topic
        if (topic == null) {
            Warn(TAG, "Dedicated topic is not initialized yet")
            // The output is dropped, not queued, until a Begin input sets the topic.
            return
        }
        val rawJsonMessage = serializer.serialize(output)
        adapter.publishMessage(message = rawJsonMessage, topic = topic)
    }

    private suspend fun publishOnGeneralTopic(output: Signal.Output) {
        Info(TAG, "General Publish:\n " + output, type = LogType.OUTPUT_SIGNAL)
        val topic = config.initialPublicationTopic
        val rawJsonMessage = serializer.serialize(output)
        adapter.publishMessage(message = rawJsonMessage, topic = topic)
    }
}
