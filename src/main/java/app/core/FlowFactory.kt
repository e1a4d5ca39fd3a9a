package app.core

import kotlinx.coroutines.channels.BufferOverflow

/** Builds the SharedEventFlow instances the Dagger modules provide (same parameters as kotlinx MutableSharedFlow). */
object FlowFactory {
    @JvmStatic
    @JvmOverloads
    fun <T> MutableSharedFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): SharedEventFlow<T> =
        SharedEventFlowImpl(kotlinx.coroutines.flow.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))
}
