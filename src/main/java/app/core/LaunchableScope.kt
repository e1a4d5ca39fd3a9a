package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Adds launch by tag
 */
interface LaunchableScope : CoroutineScope {
    /**
     * Implementers supply this context. launchByTag defaults to EmptyCoroutineContext rather
     * than to this one.
     */
    override val coroutineContext: CoroutineContext

    /**
     * @param tag tag to identify a coroutine which runs block
     */
    fun launchByTag(
        tag: String,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    )
}
