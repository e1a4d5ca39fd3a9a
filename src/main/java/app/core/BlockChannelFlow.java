/*
 * A flow that produces its values by running a stored block, which receives the send channel and a
 * continuation. produceInto runs that block once per collection. fuse builds a new flow with the
 * same block but the given context, capacity and overflow policy, so settings change without
 * wrapping the producer again.
 */
package app.core;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;

public class BlockChannelFlow<T> extends BaseChannelFlow<T> {
    public final Function22<SendChannel<? super T>, SuspendContinuation<? super Unit>, Object> block;

    public BlockChannelFlow(Function22<? super SendChannel<? super T>, ? super SuspendContinuation<? super Unit>, ? extends Object> function22, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i10, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i10 swaps a default in for the matching argument: bit 2 gives
        // CoroutineContextProvider.INSTANCE, bit 4 gives capacity -2, and bit 8 gives
        // BufferOverflow.SUSPEND. Mask 6 replaces the context and the capacity but keeps the given
        // overflow. The function is always passed on.
        this(function22, (i10 & 2) != 0 ? CoroutineContextProvider.INSTANCE : coroutineContext, (i10 & 4) != 0 ? -2 : i, (i10 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }


    @Override 
    public Object produceInto(SendChannel<? super T> sendChannel, SuspendContinuation<? super Unit> continuation) {
        Object objInvoke = this.block.invoke(sendChannel, continuation);
        // The block's own result is dropped. Only the COROUTINE_SUSPENDED sentinel is passed
        // through, so the caller knows to wait; any other return becomes Unit.
        return objInvoke == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED() ? objInvoke : Unit.INSTANCE;
    }

    @Override
    public BaseChannelFlow<T> fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new BlockChannelFlow<>(this.block, coroutineContext, i, bufferOverflow);
    }

    @Override
    public String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }

    public BlockChannelFlow(Function22<? super SendChannel<? super T>, ? super SuspendContinuation<? super Unit>, ? extends Object> function22, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.block = (Function22<SendChannel<? super T>, SuspendContinuation<? super Unit>, Object>) (Function22) function22;
    }
}
