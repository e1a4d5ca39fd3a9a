/*
 * Predicate that is true when the item equals some element of the wrapped list.
 */
package app.core

class ListContainsFilter(
    private val list: List<Any>,
) : Function1<Any?, Boolean> {

    override fun invoke(item: Any?): Boolean {
        return item in list
    }
}
