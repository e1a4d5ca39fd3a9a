/*
 * Wraps a lifecycle event flow so that collectors receive only STOPPED events, by routing the
 * upstream collection through StoppedEventFilter.
 */
package app.core

import cab.snapp.arch2.android.ActivityLifeCycleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LifeCycleFlow(private val flow: Flow<ActivityLifeCycleEvent>) : Flow<ActivityLifeCycleEvent> {
    override suspend fun collect(collector: FlowCollector<ActivityLifeCycleEvent>) {
        flow.collect(StoppedEventFilter(collector))
    }
}
