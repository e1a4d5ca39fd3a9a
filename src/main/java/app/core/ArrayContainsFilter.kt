/*
 * Predicate that is true when the item equals some element of the wrapped array.
 */
package app.core

class ArrayContainsFilter(
    private val values: Array<Any>,
) : Function1<Any?, Boolean> {

    override fun invoke(item: Any?): Boolean {
        return item in values
    }
}
