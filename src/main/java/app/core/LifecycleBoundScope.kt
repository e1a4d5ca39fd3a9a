package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A scope that cancels itself when the lifecycle flow reaches one of the given last events.
 * register adds a callback run once the scope has ended.
 */
class LifecycleBoundScope<T>(
    context: CoroutineContext,
    lifecycleFlow: Flow<T>,
    private val lastLifecycleEvents: List<T>
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = context

    init {
        launch {
            lifecycleFlow.first { it in lastLifecycleEvents }
            this@LifecycleBoundScope.cancel()
        }
    }

    fun register(onEnd: () -> Unit) {
        coroutineContext[Job]?.invokeOnCompletion { onEnd() } ?: onEnd()
    }
}
