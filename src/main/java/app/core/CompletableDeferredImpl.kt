/*
 * Wraps job completion as a typed deferred value: the result is stored untyped by the base class's
 * completion machinery and cast back to T whenever it is read, awaited or selected on.
 */
package app.core

import kotlinx.coroutines.selects.SelectClause1

@Suppress("DEPRECATION")
internal class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T> {
    /**
     * Attaches this job to the given parent, which may be null, before any completion can happen.
     */
    init {
        initParentJob(parent)
    }

    override val onCancelComplete: Boolean
        get() = true

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<T>
        get() = onAwaitInternal as SelectClause1<T>

    override fun complete(value: T): Boolean {
        return makeCompleting(value)
    }

    override fun completeExceptionally(exception: Throwable): Boolean {
        return makeCompleting(CompletedExceptionally(exception))
    }
}
