/*
 * Base for main-thread coroutine dispatchers that also support timed delays. Subclasses supply the
 * immediate variant and scheduleResumeAfterDelay, while delay and invokeOnTimeout fall back to the
 * default Delay behaviour.
 */
package app.core;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Delay;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public abstract class DelayCapableDispatcher extends MainCoroutineDispatcher implements Delay {
    /**
     * Private, so a subclass can only be built through the marker constructor below.
     */
    private DelayCapableDispatcher() {
    }

    public /* synthetic */ DelayCapableDispatcher(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract DelayCapableDispatcher getImmediate();

    @Override
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        // Uses the Delay interface's default implementation, which suspends and relies on this
        // dispatcher's scheduleResumeAfterDelay to resume.
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public abstract void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        // Uses the default timeout handling from Delay rather than a timer specific to this
        // dispatcher.
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, runnable, coroutineContext);
    }
}
