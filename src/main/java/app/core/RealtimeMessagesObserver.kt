/*
 * Subscribes through the manager's adapter to the configured subscription topic and sends each
 * incoming string to MessageCollector. MessageCollector deserializes the string into a signal and
 * passes it to the manager's handleSignal. Upstream errors are logged by catch and not rethrown,
 * so collection then ends without throwing. Completion is logged either way.
 */
package app.core

import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.snapp.dakal.logger.Error
import cab.snapp.dakal.logger.Info
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

private const val TAG = "SignallingManager"

internal class RealtimeMessagesObserver(
  private val manager: SignallingManagerImpl
) {
  suspend operator fun invoke() {
    Info(TAG, "general subscription topic ${manager.config.subscriptionTopic}")
    manager.adapter.subscribeToTopic(
      topicName = manager.config.subscriptionTopic,
      onSubscriptionFailed = { throwable ->
        Error(TAG, "subscription was failed", throwable)
      }
    )
      .catch { Error(TAG, "Subscribing to general topic was failed", it) }
      .onCompletion {
        Info(TAG, "realtime messages completed")
      }
      .collect(MessageCollector(manager))
  }

  class MessageCollector(private val manager: SignallingManagerImpl) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
      val signal: Signal.Input? = manager.serializer.deserialize(value)
      // A string that deserializes to null is logged and dropped, and collection keeps going.
      if (signal != null) {
        manager.handleSignal(signal)
      } else {
        Error(TAG, "Failed to deserialize signal($value)")
      }
    }
  }
}
