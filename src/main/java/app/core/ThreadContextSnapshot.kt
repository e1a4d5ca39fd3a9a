/*
 * Stores thread-context elements with their saved values, then gives each value back to its own
 * element, newest first.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ThreadContextSnapshot(val context: CoroutineContext, n: Int) {
    private val values = arrayOfNulls<Any>(n)
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    private var index = 0

    @Suppress("UNCHECKED_CAST")
    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[index] = value
        // The index grows by one per call, so more than n appends go past the end of the arrays.
        elements[index++] = element as ThreadContextElement<Any?>
    }

    /**
     * All n slots are walked, so exactly n appends must come before restore.
     */
    fun restore(context: CoroutineContext) {
        // Restores in the reverse order of appending
        for (i in elements.indices.reversed()) elements[i]!!.restoreThreadContext(context, values[i])
    }
}
