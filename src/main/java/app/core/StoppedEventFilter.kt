/*
 * Collector decorator that forwards only STOPPED lifecycle events to the wrapped collector and
 * silently drops every other event.
 */
package app.core

import cab.snapp.arch2.android.ActivityLifeCycleEvent
import kotlinx.coroutines.flow.FlowCollector

class StoppedEventFilter(private val collector: FlowCollector<ActivityLifeCycleEvent>) : FlowCollector<ActivityLifeCycleEvent> {
    override suspend fun emit(value: ActivityLifeCycleEvent) {
        if (value == ActivityLifeCycleEvent.STOPPED) collector.emit(value)
    }
}
