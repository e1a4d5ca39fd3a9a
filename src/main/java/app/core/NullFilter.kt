/*
 * Predicate that is true only when the argument is null.
 */
package app.core

object NullFilter : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return p1 == null
    }
}
