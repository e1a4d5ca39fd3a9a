/*
 * Yields the initial value, then the accumulator after each source element, passing the operation
 * the element's zero-based index.
 */
package app.core

import kotlin.sequences.SequenceScope

suspend fun SequenceScope<Any?>.yieldRunningFoldIndexed(
    initial: Any?,
    source: Sequence<Any?>,
    operation: Function3<Int, Any?, Any?, Any?>,
) {
    var accumulator: Any? = initial
    var index = 0
    yield(accumulator)
    for (value in source) {
        // An index that wraps past Int.MAX_VALUE becomes negative and fails here, so no negative
        // index reaches the operation.
        if (index++ < 0) throw ArithmeticException("Index overflow")
        accumulator = operation.invoke(index - 1, accumulator, value)
        yield(accumulator)
    }
}
