/*
 * Adapter in which each member forwards directly to the wrapped MutableSharedFlow, with no
 * buffering, filtering or state of its own. Replay, buffer overflow and suspension behaviour all
 * come from how the delegate was created.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * SharedEventFlow backed by a kotlinx MutableSharedFlow (SharedEventFlow mirrors its members); built
 * by FlowFactory.MutableSharedFlow.
 */
public final class SharedEventFlowImpl<T> implements SharedEventFlow<T> {
    private final MutableSharedFlow<T> delegate;

    public SharedEventFlowImpl(MutableSharedFlow<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        return delegate.collect(flowCollector, continuation);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return delegate.getSubscriptionCount();
    }

    /**
     * tryEmit never suspends. It returns false where the delegate would have to suspend the
     * emitter, the case in which emit below waits instead.
     */
    @Override
    public boolean tryEmit(T t) {
        return delegate.tryEmit(t);
    }

    @Override
    public List getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public void resetReplayCache() {
        delegate.resetReplayCache();
    }

    @Override
    public Object emit(T t, Continuation<? super Unit> continuation) {
        return delegate.emit(t, continuation);
    }
}
