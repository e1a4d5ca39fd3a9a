/*
 * Exposes the kotlinx.coroutines builders async, launch, runBlocking and withContext, plus a
 * dispatcher's invoke operator, as same-named top-level functions in this package. Each one passes
 * its arguments unchanged to the library function. The library functions are imported under
 * aliases so that each wrapper calls the library version rather than itself.
 */
package app.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.async as coroutineAsync
import kotlinx.coroutines.invoke as coroutineInvoke
import kotlinx.coroutines.launch as coroutineLaunch
import kotlinx.coroutines.runBlocking as coroutineRunBlocking
import kotlinx.coroutines.withContext as coroutineWithContext

/**
 * The defaults match the library's: an empty extra context and DEFAULT start, so the block is
 * scheduled at once.
 */
fun <T> CoroutineScope.async(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> T): Deferred<T> { return coroutineAsync(context, start, block) }

/**
 * Lets a dispatcher be called like a function, as dispatcher { ... }, which runs the block on it
 * and suspends until the result is ready.
 */
suspend operator fun <T> CoroutineDispatcher.invoke(block: suspend CoroutineScope.() -> T): T { return coroutineInvoke(block) }

fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): Job { return coroutineLaunch(context, start, block) }

@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T { return coroutineRunBlocking(context, block) }

/**
 * There is no default context here, so callers must always name where the block runs.
 */
suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T { return coroutineWithContext(context, block) }
