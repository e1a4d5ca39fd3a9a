package app.core

import cab.snapp.cheetah_module.data.MessagingDataLayer
import kotlinx.coroutines.flow.FlowCollector

// Forwards each value of the source only the first time it is seen.
suspend fun DistinctMessagesCollector(source: MessagingDataLayer.EventDataFlowCollector<Any>, collector: FlowCollector<Any>) {
    // Values are compared by equals/hashCode, and the set keeps growing for as long as collection
    // runs.
    val distinctMessages = mutableSetOf<Any>()
    source.collect { value ->
        if (distinctMessages.add(value)) {
            collector.emit(value)
        }
    }
}
