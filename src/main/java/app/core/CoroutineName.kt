package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that carries a name.
 */
data class CoroutineName(
    /**
     * Name of the coroutine.
     */
    val name: String
) : AbstractCoroutineContextElement(CoroutineName) {
    /**
     * Key for [CoroutineName] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<CoroutineName>
    /**
     * Prints "CoroutineName(x)" instead of the data-class default "CoroutineName(name=x)".
     */
    override fun toString(): String = "CoroutineName($name)"
}
