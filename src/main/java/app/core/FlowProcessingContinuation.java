/*
 * Continuation that, once resumed, starts the processor's flowProcessing in a cancellable
 * coroutine. The resume result is ignored, success or failure alike, and getContext reports the
 * stored context.
 */
package app.core;

import kotlin.Unit;

public final class FlowProcessingContinuation implements Continuation2<Unit> {
    public final CoroutineContext context;
    public final FlowProcessor processor;

    public FlowProcessingContinuation(CoroutineContext context, FlowProcessor processor) {
        this.context = context;
        this.processor = processor;
    }

    @Override // app.core.Continuation2
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override // app.core.Continuation2
    public void resumeWith(Object result) {
        FlowProcessor flowProcessor = this.processor;
        // The reference wraps flowProcessing as a function taking the continuation, with the
        // processor as its receiver.
        CoroutineCancellable.startCoroutineCancellable(new FlowProcessingReference(1, flowProcessor, FlowProcessor.class, "flowProcessing", "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), flowProcessor);
    }
}
