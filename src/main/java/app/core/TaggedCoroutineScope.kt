/*
 * Extends CoroutineScope with launchByTag, which takes a tag string plus the same context, start
 * and block arguments that launch takes, with the same defaults.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface TaggedCoroutineScope: CoroutineScope {
    override val coroutineContext: CoroutineContext
    fun launchByTag(
        tag: String,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    )
}
