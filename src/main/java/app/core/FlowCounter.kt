package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Utility class to count the number of items emitted by a `Flow`.
 *
 * This object provides convenience methods for counting:
 * - Every item emitted by a `Flow`
 * - Only those emitted items that satisfy a specified predicate
 *
 * Usage example:
 *
 * ```
 * val count = flowOf(1, 2, 3).count() // 3
 * val evenCount = flowOf(1, 2, 3).count { it % 2 == 0 } // 1
 * ```
 */
object FlowCounter {

    /**
     * Counts all items emitted by the receiver [Flow] until it completes.
     *
     * @param T the type of items emitted by the flow.
     * @return the total number of emitted items.
     */
    suspend fun <T> Flow<T>.count(): Int {
        // Ref.IntRef gives the collect lambda a mutable counter. It is read only after collect
        // returns, when the flow has completed. An empty flow gives 0, and the Int wraps past
        // Int.MAX_VALUE.
        val counter = Ref.IntRef()
        collect {
            ++counter.element
        }
        return counter.element
    }

    /**
     * Counts only the items emitted by the receiver [Flow] that satisfy the given [predicate].
     *
     * @param T the type of items emitted by the flow.
     * @param predicate a suspending function that returns `true` for elements to be counted.
     * @return the number of items that match the predicate.
     */
    suspend fun <T> Flow<T>.count(predicate: suspend (T) -> Boolean): Int {
        val counter = Ref.IntRef()
        // CountCollector increments the same IntRef, so its increments are visible here once
        // collect returns.
        collect(CountCollector(predicate, counter))
        return counter.element
    }

    /**
     * Internal collector used by [count] with a predicate to increment the counter for matching items.
     *
     * @param T the type of items emitted by the flow.
     */
    class CountCollector<T>(
        private val predicate: suspend (T) -> Boolean,
        private val counter: Ref.IntRef,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The predicate may suspend, and only a true result increments the counter.
            if (predicate(value)) {
                ++counter.element
            }
        }
    }
}
