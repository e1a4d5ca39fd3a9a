/*
 * Base for a suspend function's state machine that keeps its own coroutine context and caches an
 * interceptor-wrapped form of itself. The context comes either explicitly or from the completion
 * continuation. intercepted() asks the context's ContinuationInterceptor once and stores the
 * result. releaseIntercepted() hands that wrapper back to the same interceptor and leaves a
 * completed marker in its place.
 */
package app.core;

import kotlin.coroutines.jvm.internal.CompletedContinuation;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationBase extends BaseContinuationImpl {

    public ContinuationBase(Continuation<Object> completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    public ContinuationBase(Continuation<Object> completion) {
        // A null completion yields a null context, which getContext later rejects.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // Throws when no context was supplied, e.g. when the one-argument constructor got a null
        // completion.
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation2 = this.intercepted;
        if (continuation2 == null) {
            CoroutineContext context = getContext();
            ContinuationInterceptor coroutineInterceptor = context.get(ContinuationInterceptor.Key);
            // With no interceptor in the context, or one that returns null, the continuation
            // caches and returns itself unwrapped.
            if (coroutineInterceptor == null || (continuation2 = coroutineInterceptor.interceptContinuation(this)) == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation2 = this.intercepted;
        // Only a wrapper made by an interceptor is handed back; if intercepted() cached this
        // itself or never ran, nothing is released.
        if (continuation2 != null && continuation2 != this) {
            CoroutineContext context = getContext();
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation2);
        }
        // The marker is non-null, so a later intercepted() returns it instead of asking the
        // interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    /**
     * Null until intercepted() first runs; transient, so Java serialization leaves it out.
     */
    private transient Continuation<Object> intercepted;
    private final CoroutineContext _context;
}
