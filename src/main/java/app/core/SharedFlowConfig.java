/*
 * Holds, in final fields, the settings of a shared flow: the upstream flow, extra buffer capacity,
 * overflow policy and coroutine context.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class SharedFlowConfig<T> {
    public final CoroutineContext context;
    public final BufferOverflow onBufferOverflow;
    public final int extraBufferCapacity;
    public final Flow<T> upstream;

    public SharedFlowConfig(Flow<? extends T> upstream, int extraBufferCapacity, BufferOverflow onBufferOverflow, CoroutineContext context) {

        // An unchecked cast stores a flow of any subtype of T as Flow<T>.
        this.upstream = (Flow<T>) upstream;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
