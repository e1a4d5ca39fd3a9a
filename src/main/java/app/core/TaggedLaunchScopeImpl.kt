/*
 * Wraps a coroutine scope so launches can be keyed by tag, tracking at most one job per tag.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class TaggedLaunchScopeImpl(private val realScope: CoroutineScope) : LaunchableScope {

    private val jobsByTag: MutableMap<String, Job> = mutableMapOf()

    override val coroutineContext: CoroutineContext
        get() = realScope.coroutineContext

    // Cancels the job previously launched under the same tag before launching the new one.
    override fun launchByTag(tag: String, context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Unit) {
        // An unknown tag yields null and skips cancellation; cancelling an already finished job
        // has no effect.
        jobsByTag[tag]?.cancel()
        // Runs in the wrapped scope's context merged with the given context.
        val newJob = launch(context, start, block)
        // Overwrites the entry, so only the newest job for a tag can be cancelled later.
        jobsByTag[tag] = newJob
    }
}
