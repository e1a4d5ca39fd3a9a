package app.core;

public abstract class ContinuationBase extends BaseContinuation {

    public ContinuationBase(Continuation2<Object> completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    public ContinuationBase(Continuation2<Object> completion) {
        // A null completion leaves the context null, so getContext later fails its not-null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    /**
     * Resolved once and cached. With no interceptor in the context, or one that returns null, the
     * continuation intercepts to itself.
     */
    public final Continuation2<Object> intercepted() {
        Continuation2<Object> continuation2 = this.intercepted;
        if (continuation2 == null) {
            CoroutineContext context = getContext();
            CoroutineInterceptor coroutineInterceptor = context.get(CoroutineInterceptor.Key);
            if (coroutineInterceptor == null || (continuation2 = coroutineInterceptor.interceptContinuation(this)) == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<Object> continuation2 = this.intercepted;
        // Only a continuation produced by an interceptor is handed back; a self-intercepted one
        // needs no release.
        if (continuation2 != null && continuation2 != this) {
            CoroutineContext context = getContext();
            CoroutineContext.CoroutineContextElement element = context.get(CoroutineInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((CoroutineInterceptor) element).releaseInterceptedContinuation(continuation2);
        }
        // After release, intercepted() returns this marker rather than asking the interceptor
        // again.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    private transient Continuation2<Object> intercepted;
    private final CoroutineContext _context;
}
