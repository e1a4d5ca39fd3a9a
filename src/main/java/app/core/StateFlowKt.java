/*
 * Helpers for mutable state flows: a factory that maps a null initial value to a sentinel, three
 * compare-and-set update loops, and a check that skips fusing for some capacity and overflow
 * settings.
 */
package app.core;

import kotlinx.coroutines.channels.BufferOverflow;

public final class StateFlowKt {
    public static final SentinelValue NONE = new SentinelValue("NONE");
    public static final SentinelValue PENDING = new SentinelValue("PENDING");

    // a null initial value is stored as the NULL sentinel
    public static final <T> MutableFlow<T> MutableStateFlow(T value) {
        return new StateFlowImpl<>(value == null ? Sentinels.NULL : value);
    }

    /**
     * Reads, applies function and retries until compareAndSet succeeds, so function may run
     * several times under contention. With value 3 and function adding 1, the flow ends at 4;
     * updateAndGet returns 4 and getAndUpdate returns 3.
     */
    public static final <T> void update(MutableFlow<T> mutableFlow, Function1<? super T, ? extends T> function) {
        Object value;
        Object invoke;
        do {
            value = mutableFlow.getValue();
            invoke = function.invoke((T) value);
        } while (!mutableFlow.compareAndSet((T) value, (T) invoke));
    }

    public static final <T> T updateAndGet(MutableFlow<T> mutableFlow, Function1<? super T, ? extends T> function) {
        Object value;
        Object invoke;
        do {
            value = mutableFlow.getValue();
            invoke = function.invoke((T) value);
        } while (!mutableFlow.compareAndSet((T) value, (T) invoke));
        return (T) invoke;
    }

    public static final <T> T getAndUpdate(MutableFlow<T> mutableFlow, Function1<? super T, ? extends T> function) {
        Object value;
        do {
            value = mutableFlow.getValue();
        } while (!mutableFlow.compareAndSet((T) value, function.invoke((T) value)));
        return (T) value;
    }

    public static final <T> Flow<T> fuseStateFlow(ReadOnlyStateFlow<? extends T> readOnlyStateFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Capacity 0, 1 or -2 with DROP_OLDEST returns the flow itself; capacity 5, or capacity 1
        // with another overflow policy, goes to fuseSharedFlow.
        return ((i >= 0 && i < 2) || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST ? (Flow<T>) readOnlyStateFlow : FlowFactory.fuseSharedFlow(readOnlyStateFlow, coroutineContext, i, bufferOverflow);
    }
}
