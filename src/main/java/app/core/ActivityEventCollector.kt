package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** Passes every activity callback event to the root router, if one is attached, until the scope is cancelled. */
internal fun RouterActivityHost.collectActivityEvents(): suspend CoroutineScope.() -> Unit = {
    callbackStateFlow.filterNotNull().collect { activityCallbackEvent ->
        rootRouter?.onActivityCallbackEvent(activityCallbackEvent)
    }
}
