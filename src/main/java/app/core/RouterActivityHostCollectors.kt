package app.core

import cab.snapp.arch2.android.ActivityLifeCycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * Coroutines twin of the host's RxJava lifecycle handler: forwards activity lifecycle events to the
 * root router, except CREATED and DESTROYED (destroy is delivered directly by the host).
 */
internal class LifecycleCollector(private val host: RouterActivityHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.activityLifeCycleEventStateFlow.filterNotNull().collect { event ->
            if (event != ActivityLifeCycleEvent.CREATED && event != ActivityLifeCycleEvent.DESTROYED) {
                host.rootRouter?.onActivityLifeCycleEvent(event)
            }
        }
    }
}

/**
 * Coroutines twin of the host's RxJava callback handler: forwards activity callbacks to the root router.
 */
internal class CallbackCollector(private val host: RouterActivityHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.callbackStateFlow.filterNotNull().collect { event -> host.rootRouter?.onActivityCallbackEvent(event) }
    }
}
