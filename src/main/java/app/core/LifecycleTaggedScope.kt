package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/**
 * Wraps a lifecycle scope; launchByTag cancels the job still running under the same tag before
 * launching the new one, so one job per tag runs at a time.
 */
class LifecycleTaggedScope(private val scope: CoroutineScope) : TaggedCoroutineScope {

    private val jobsByTag = ConcurrentHashMap<String, Job>()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun launchByTag(
        tag: String,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit
    ) {
        jobsByTag.remove(tag)?.cancel()
        val job = scope.launch(context, start, block)
        jobsByTag[tag] = job
        job.invokeOnCompletion { jobsByTag.remove(tag, job) }
    }
}
