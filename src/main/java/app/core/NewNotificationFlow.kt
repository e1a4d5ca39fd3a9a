/*
 * Wraps a message flow as a boolean flow: NewNotificationMapper emits true for each non-null
 * message and false for each null one.
 */
package app.core

import cab.snapp.snapp_core_messaging.model.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewNotificationFlow(private val flow: Flow<Message?>) : Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect(NewNotificationMapper(collector))
  }
}
