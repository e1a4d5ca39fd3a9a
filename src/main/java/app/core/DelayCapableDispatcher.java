package app.core;

import kotlin.Unit;

/**
 * Subclasses supply only the resume-after-delay scheduling. Plain delay and timeout callbacks use
 * the shared Delay defaults with this dispatcher.
 */
public abstract class DelayCapableDispatcher extends MainDispatcher implements Delay {
    private DelayCapableDispatcher() {
    }

    public /* synthetic */ DelayCapableDispatcher(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract DelayCapableDispatcher getImmediate();

    @Override
    public Object delay(long timeMillis, Continuation2<? super Unit> continuation) {
        return Delay.DelayDefaults.delay(this, timeMillis, continuation);
    }

    @Override
    public abstract void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);

    @Override
    public CancelHandler2 invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        return Delay.DelayDefaults.invokeOnTimeout(this, timeMillis, runnable, coroutineContext);
    }
}
