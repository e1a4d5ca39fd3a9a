/*
 * Declares a coroutine context element that is keyed by its companion object and wraps
 * continuations. get and minusKey resolve both that exact key and polymorphic base keys, so a
 * subtype can have its own key and still be found or removed through a base key.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

interface CoroutineInterceptor : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<CoroutineInterceptor>

    @OptIn(ExperimentalStdlibApi::class)
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        /**
         * Polymorphic keys go to the stdlib helper, which matches when this element's key is a
         * sub-key of the requested one.
         */
        if (key is AbstractCoroutineContextKey<*, *>) {
            return getPolymorphicElement(key)
        }
        @Suppress("UNCHECKED_CAST")
        return if (Key == key) this as E else null
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return minusPolymorphicKey(key)
        }
        // Removing this element's own key leaves an empty context, and any unrelated key leaves
        // the element as it is.
        return if (Key == key) EmptyCoroutineContext else this
    }

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    /**
     * The default body does nothing, so implementers override it only when they need to.
     */
    fun releaseInterceptedContinuation(continuation: Continuation<*>) {}
}
