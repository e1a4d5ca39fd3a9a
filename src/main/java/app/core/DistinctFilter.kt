/*
 * Predicate that rejects only the first item equal to the given value and keeps every other item.
 * The shared flag records that the match has been used, so later equal items pass.
 */
package app.core

import kotlin.jvm.internal.Ref

class DistinctFilter(
    private val seen: Ref.BooleanRef,
    private val value: Any?,
) : Function1<Any?, Boolean> {

    override fun invoke(item: Any?): Boolean {
        if (!seen.element && item == value) {
            seen.element = true
            return false
        }
        return true
    }
}
