/*
 * Joins its two arguments into a Pair, in argument order.
 */
package app.core

object ToPairMapper : Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> {
        return first to second
    }
}
