package app.core

/**
 * Lazy sequence: the first null from either function ends it. Each iterator() call starts again
 * from getInitialValue.
 */
internal class GeneratorSequence<T: Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        // -2: initial value not fetched; -1: next value not fetched; 0: finished; 1: nextItem is
        // ready.
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        private fun calcNext() {
            // The previous item is needed to compute the next, so nextItem stays set after next().
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }

            if (nextState == 0) {
                throw NoSuchElementException()
            }

            // nextState is 1 here, so nextItem is non-null.
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            // Do not clean nextItem (to avoid keeping reference on yielded instance) -- need to keep state for getting next value
            // just need to reset nextState
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            // Repeated hasNext() calls fetch at most once, until next() consumes the item.
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }
    }
}
