/*
 * Combines two arbitrary values into a Pair, with the first argument first.
 */
package app.core

object PairCreator : Function2<Any?, Any?, Pair<Any?, Any?>> {

    override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> {
        return p1 to p2
    }
}
