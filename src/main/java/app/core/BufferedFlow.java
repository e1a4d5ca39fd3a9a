package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.ChannelFlow;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferedFlow<T>
extends kotlinx.coroutines.flow.internal.ChannelFlowOperator<T, T> {
    /**
     * Default-argument constructor: each set bit in mask replaces one argument with its default.
     * Bit 2 replaces the context with EmptyCoroutineContext.INSTANCE, bit 4 sets capacity to
     * -3, and bit 8 sets overflow to SUSPEND. For example, mask 6 defaults context and capacity
     * and keeps onOverflow.
     */
    public BufferedFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onOverflow, int mask, DefaultConstructorMarker marker) {
        this(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onOverflow);
    }

    @Override
    public final ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onOverflow) {
        return new BufferedFlow<>(this.flow, context, capacity, onOverflow);
    }

    @Override
    public final Object flowCollect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object collect = this.flow.collect(collector, continuation);
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }

    @Override
    public Flow<T> dropChannelOperators() {
        return this.flow;
    }

    public BufferedFlow(Flow<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onOverflow) {
        super(flow, context, capacity, onOverflow);
    }
}
