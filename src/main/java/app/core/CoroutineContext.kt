package app.core

public interface CoroutineContext {
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns an element with the given [key] from this context or `null`.
     */
    public operator fun <E : Element> get(key: Key<E>): E?

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    public operator fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) this else context.fold(this) {acc, element ->
        val removed = acc.minusKey(element.key)

        // If removing element's key leaves nothing, the result is element by itself.
        if (removed === EmptyCoroutineContext) element else {
            val interceptor = removed[ContinuationInterceptor]

            if (interceptor == null) CombinedContext(removed, element) else {
                val left = removed.minusKey(ContinuationInterceptor)
                if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else CombinedContext(
                    CombinedContext(left, element),
                    interceptor
                )
            }
        }
    }
    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: Key<*>): CoroutineContext
    public interface Element : CoroutineContext {
        public val key: Key<*>
        /**
         * A lone element folds by calling operation once on itself.
         */
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        @Suppress("UNCHECKED_CAST")
        override operator fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null

        /**
         * Minus its own key an element becomes the empty context; other keys leave it unchanged.
         */
        override fun minusKey(key: Key<*>): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
    }
    public interface Key<E: Element>
}
