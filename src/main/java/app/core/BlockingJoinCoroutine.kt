/*
 * Coroutine job tied to one waiting thread: completion unparks that thread, while joinBlocking
 * drains the optional event loop on it and parks between events. Once completed, joinBlocking
 * unwraps the final state and returns it or rethrows its failure cause.
 */
package app.core

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that blocks the calling thread until it completes, running the given event loop meanwhile.
 */
class BlockingJoinCoroutine<T>(
    context: CoroutineContext,
    private val blockedThread: Thread,
    private val eventLoop: EventLoop?
) : CoroutineJob<T>(context, true, true) {

    override fun unparkOnComplete(state: Any?) {
        // Completion on the blocked thread itself needs no unpark, because that thread is not
        // parked at that moment.
        if (Thread.currentThread() !== blockedThread) unpark(blockedThread)
    }

    fun joinBlocking(): T {
        registerTimeLoopThread()
        try {
            eventLoop?.incrementUseCount()
            try {
                while (true) {
                    @Suppress("DEPRECATION")
                    if (Thread.interrupted()) throw InterruptedException().also { cancelCoroutine(it) }
                    // Without an event loop the wait is unbounded, so only unparkOnComplete or an
                    // interrupt wakes the thread.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                    // check if completed before parking
                    if (isCompleted) break
                    parkNanos(this, parkNanos)
                }
            } finally {
                eventLoop?.decrementUseCount()
            }
        } finally {
            unregisterTimeLoopThread()
        }
        // now return result
        val state = state.unboxState()
        (state as? CompletedExceptionally)?.let { throw it.cause }
        return state as T
    }
}
