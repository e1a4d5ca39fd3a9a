/*
 * Mapping function that returns its argument unchanged, null included.
 */
package app.core

object IdentityMapper : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return it
    }
}
