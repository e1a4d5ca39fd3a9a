package app.core

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import app.core.M41
import app.core.hO1
import app.core.rF0

/**
 * Every call subscribes again and returns a new channel; the returned channel is not shared
 * between callers.
 */
fun <T> rF0<T>.toChannel(): ReceiveChannel<T> {
    val channel = hO1<T>()
    subscribe(channel)
    return channel
}

fun <T> M41<T>.toChannel(): ReceiveChannel<T> {
    val channel = hO1<T>()
    subscribe(channel)
    return channel
}

// Subscribes to this source and exposes its items as a channel.
fun <T> rF0<T>.openSubscription(): ReceiveChannel<T> {
    val channel = hO1<T>()
    subscribe(channel)
    return channel
}

// Subscribes to this source and exposes its items as a channel.
fun <T> M41<T>.openSubscription(): ReceiveChannel<T> {
    val channel = hO1<T>()
    subscribe(channel)
    return channel
}

/**
 * consumeEach cancels the channel when the loop ends or action throws.
 */
suspend inline fun <T> rF0<T>.collect(crossinline action: (T) -> Unit) =
    toChannel().consumeEach { action(it) }

suspend inline fun <T> M41<T>.collect(crossinline action: (T) -> Unit) =
    toChannel().consumeEach { action(it) }
