/*
 * Yields the initial value, then the accumulator after each element, so n elements give n+1
 * values. For example, 0 with 1,2 under addition gives 0,1,3.
 */
package app.core

import kotlin.sequences.SequenceScope

suspend fun SequenceScope<Any?>.yieldRunningFold(
    initial: Any?,
    source: Sequence<Any?>,
    operation: Function2<Any?, Any?, Any?>,
) {
    var accumulator: Any? = initial
    yield(accumulator)
    for (value in source) {
        accumulator = operation.invoke(accumulator, value)
        yield(accumulator)
    }
}
