/*
 * Predicate that is true when the item equals some element of the wrapped collection.
 */
package app.core

class CollectionContainsFilter(
    private val collection: Collection<Any>,
) : Function1<Any?, Boolean> {

    override fun invoke(item: Any?): Boolean {
        return item in collection
    }
}
