/*
 * Forwards each message to a boolean collector as whether it is non-null.
 */
package app.core

import cab.snapp.snapp_core_messaging.model.Message
import kotlinx.coroutines.flow.FlowCollector

class NewNotificationMapper(private val collector: FlowCollector<Boolean>) :
  FlowCollector<Message?> {

  override suspend fun emit(value: Message?) {
    collector.emit(value != null)
  }
}
