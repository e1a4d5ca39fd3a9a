/*
 * Turns event-manager actions into the controller's connection flag. NoOpHandler marks it
 * connected and hides the connectivity error, FailureResult marks it disconnected, and any other
 * action changes nothing.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ConnectionEventCollector(private val chatController: ChatController) :
  FlowCollector<EventManagerAction> {

  override suspend fun emit(value: EventManagerAction) {
    chatController.apply {
      when (value) {
        is NoOpHandler -> {
          isConnected = true
          currentMessageView?.dismissConnectivityError()
        }
        is FailureResult -> {
          isConnected = false
        }
      }
    }
  }
}
