package app.core;

/**
 * Continuation that forwards results to a delegate but reports its own context.
 */
public final class ContinuationWrapper<T> implements Continuation2<T>, ContinuationFrame {
    public final Continuation2<T> delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(
            Continuation2<? super T> continuation,
            CoroutineContext context
    ) {
        // Unchecked cast; results reach the delegate as Object, so the type is not checked here.
        this.delegate = (Continuation2<T>) continuation;
        this.context = context;
    }

    /* -------------------------------------------------
       ContinuationFrame
       ------------------------------------------------- */

    @Override public ContinuationFrame getCallerFrame() {
        // The delegate is the caller frame only if it is itself a frame; otherwise null.
        Continuation2<T> c = delegate;
        return (c instanceof ContinuationFrame)
                ? (ContinuationFrame) c
                : null;
    }

    @Override public StackTraceElement getStackTraceElement() {
        return null;
    }

    /* -------------------------------------------------
       Continuation
       ------------------------------------------------- */

    @Override public CoroutineContext getContext() {
        // Returns this wrapper's context, not the delegate's.
        return context;
    }

    @Override public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
