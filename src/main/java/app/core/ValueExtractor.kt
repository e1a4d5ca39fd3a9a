/*
 * Drops the index from an IndexedValue and returns only its value.
 */
package app.core

object ValueExtractor : Function1<IndexedValue<Any?>, Any?> {
    override fun invoke(it: IndexedValue<Any?>): Any? {
        return it.value
    }
}
