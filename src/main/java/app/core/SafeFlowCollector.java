/*
 * Wraps a suspending block as a flow body; collectSafely runs the block and maps its result onto
 * the suspend protocol.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Flow whose collection invokes the given block with the collector.
 */
public final class SafeFlowCollector<T> extends BaseFlow<T> {

    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> collectorBlock;

    public SafeFlowCollector(
            Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> collectorBlock
    ) {
        // The cast through raw Function2 narrows the wildcard parameter types to the field's type;
        // generic casts are not checked at runtime.
        this.collectorBlock = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) collectorBlock;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object result = collectorBlock.invoke(collector, continuation);
        // If the block suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too and is resumed later through the continuation. Any other result means the
        // block finished, and that result is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
