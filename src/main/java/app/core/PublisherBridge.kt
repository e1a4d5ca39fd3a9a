/*
 * Converts between PublisherClass and Flow in both directions. It also lets injectors found
 * through ServiceLoader wrap a publisher with a coroutine context.
 */
package app.core

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

fun <T> PublisherClass<T>.asFlow(): Flow<T> = PublisherAsFlow(this)

/**
 * Unconfined is added first, so a dispatcher inside context replaces it.
 */
@JvmOverloads
fun <T> Flow<T>.asPublisher(context: CoroutineContext = EmptyCoroutineContext): PublisherClass<T> = FlowAsPublisher(this, Dispatchers.Unconfined + context)
private val services = ServiceLoader.load(CoroutineContextInjector::class.java, CoroutineContextInjector::class.java.classLoader)
    .asSequence().toList().toTypedArray()

fun <T> PublisherClass<T>.injectCoroutineContext(context: CoroutineContext): PublisherClass<T> {
    var result: PublisherClass<T> = this
    // Injectors run in load order, each wrapping the previous result, and if none are found the
    // receiver is returned unchanged.
    for (injector in services) result = injector.injectCoroutineContext(result, context)
    return result
}
