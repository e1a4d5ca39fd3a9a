@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Base [Flow] implementation that hands a [SafeCollector] wrapping the
 * given collector to [collectSafely] and releases it once collection ends,
 * whether it completes normally or with an exception.
 */
abstract class BaseFlow<T> : Flow<T>, CancellableFlow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // SafeCollector records the collecting coroutine's context so emissions from another
        // context are rejected instead of silently breaking flow guarantees.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectSafely(safeCollector)
        } finally {
            // Runs in finally so the collector is released even when collectSafely throws or is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
