/*
 * Hands out one lifecycle-bound coroutine scope per tag class, creating it on first request and
 * removing the cache entry once that scope's registered end callback fires.
 */
package app.core

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LifecycleScopeCache private constructor() : InstanceProvider {

    private val cacheByTag = ConcurrentHashMap<Class<*>, TaggedCoroutineScope>()

    @Suppress("NewApi")
    override fun <T> getOrCreate(lifecycleFlow: Flow<T>, lastLifecycleEvents: List<T>, tagClass: Class<T>): TaggedCoroutineScope {
        // Under contention the builder can run more than once, but only one scope is kept for each
        // tag.
        return cacheByTag.getOrPut(tagClass) {
            val job = SupervisorJob() + Dispatchers.Main.immediate
            val scope = LifecycleBoundScope(job, lifecycleFlow, lastLifecycleEvents)

            // evicts this tag from the cache when the scope ends
            scope.register { cacheByTag.remove(tagClass) }
            LifecycleTaggedScope(scope)
        }
    }

    companion object {
        fun newInstance(): InstanceProvider {
            return LifecycleScopeCache()
        }
    }
}
