package app.core

import kotlinx.coroutines.CoroutineScope

/** Passes every activity callback event to the root router, if one is attached, until the scope is cancelled. */
internal fun ActivityTaskHandler.collectActivityEvents(): suspend CoroutineScope.() -> Unit = {
    callbacksFlow.collect { activityCallbackEvent ->
        rootRouter?.onActivityCallbackEvent(activityCallbackEvent)
    }
}
