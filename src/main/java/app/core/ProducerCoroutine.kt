package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.handleCoroutineException

/**
 * Coroutine that produces into the given [Channel] and closes it when it finishes.
 */
internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
) : ChannelCoroutine<E>(parentContext, channel, initParentJob = true, active = true),
    ProducerScope<E> {

    // Resolves the inherited member explicitly to the coroutine's own state
    override val isActive: Boolean get() = super.isActive

    /**
     * Normal completion closes the channel without a cause, so receivers see a regular end.
     */
    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    /**
     * Cancellation closes the channel with the cause; close returns false when it was already
     * closed.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // Report the failure only when the channel did not take it and nothing else handled it
        if (!_channel.close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }
}
