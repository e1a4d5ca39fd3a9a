package app.core

/**
 * Creates a new instance of [CompletableDeferred] with an optional [parent] job.
 * Its started state is __active__.
 */
public fun <T> CompletableDeferred(parent: Job? = null): AwaitableDeferred<T> =
    CompletableDeferredImpl<T>(parent)

/**
 * Creates a new completed instance of [CompletableDeferred].
 */
fun <T> CompletableDeferred(value: T): AwaitableDeferred<T> {
    // No parent, so this is not cancelled with any other job.
    val r = CompletableDeferredImpl<T>(null)
    // Completed before return, so await never suspends and later complete calls return false.
    r.complete(value)
    return r
}

/**
 * Completes this instance with the given [result] and returns
 * `true` if the deferred was completed as a result of this call.
 * It is a shortcut to either [complete] or [completeExceptionally].
 */
fun <T> AwaitableDeferred<T>.completeWith(result: Result<T>): Boolean =
    result.fold({ complete(it) }, { completeExceptionally(it) })
