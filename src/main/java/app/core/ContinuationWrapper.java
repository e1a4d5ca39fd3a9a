/*
 * Wraps a Kotlin continuation so that it runs under a given coroutine context. Resumes pass
 * straight to the wrapped continuation, while getContext reports the supplied context rather than
 * the delegate's own. It also joins coroutine stack-frame chains by exposing the delegate as its
 * caller frame when the delegate is itself a frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper<T> implements kotlin.coroutines.Continuation<T>, CoroutineStackFrame {
    public final kotlin.coroutines.Continuation<T> delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(
            kotlin.coroutines.Continuation<? super T> continuation,
            CoroutineContext context
    ) {
        // The unchecked cast narrows the ? super T continuation to T so that resumeWith can
        // forward results unchanged.
        this.delegate = (kotlin.coroutines.Continuation<T>) continuation;
        this.context = context;
    }

    /* -------------------------------------------------
       CoroutineStackFrame
       ------------------------------------------------- */

    @Override public CoroutineStackFrame getCallerFrame() {
        kotlin.coroutines.Continuation<T> c = delegate;
        return (c instanceof CoroutineStackFrame)
                ? (CoroutineStackFrame) c
                : null;
    }

    @Override public StackTraceElement getStackTraceElement() {
        return null;
    }

    /* -------------------------------------------------
       Continuation
       ------------------------------------------------- */

    @Override public CoroutineContext getContext() {
        return context;
    }

    @Override public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
