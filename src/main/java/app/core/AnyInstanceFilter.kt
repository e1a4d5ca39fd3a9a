/*
 * Predicate that returns true for any non-null value and false for null.
 */
package app.core

object AnyInstanceFilter : Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean {
        return it is Any
    }
}
