/*
 * Read-only view over another ReadOnlyStateFlow: collect, getValue and getReplayCache pass
 * straight to the wrapped flow, while fuse goes through StateFlowKt.fuseStateFlow with this
 * wrapper as the source. The Job passed in is kept in the scope field.
 */
package app.core;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

public final class StateFlowWrapper<T> implements ReadOnlyStateFlow<T>, FlowMarker<T>, FusableFlow<T> {
    public final Job scope;
    public final ReadOnlyStateFlow<T> stateFlow;

    public StateFlowWrapper(ReadOnlyStateFlow<? extends T> stateFlow, Job scope) {
        this.scope = scope;
        // The cast is unchecked; the wrapper only reads T values out of the flow and never writes
        // any in.
        this.stateFlow = (ReadOnlyStateFlow<T>) stateFlow;
    }

    @Override
    public Object collect(FlowCollector<? super T> flowCollector, Continuation<?> continuation) {
        return this.stateFlow.collect(flowCollector, continuation);
    }

    @Override
    public Flow<T> fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        return StateFlowKt.fuseStateFlow(this, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public List<T> getReplayCache() {
        return this.stateFlow.getReplayCache();
    }

    @Override
    public T getValue() {
        return this.stateFlow.getValue();
    }
}
