package app.core;

/**
 * @param <T> the value type
 */
public final class MaybeOnErrorResume<T> extends FlowableBase<T> {

    public final Predicate2<? super Throwable> errorHandler;

    public final Single<T> source;

    public MaybeOnErrorResume(Single<T> source, Predicate2<? super Throwable> errorHandler) {
        this.source = source;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
    	// Each subscriber gets its own ResumeObserver, so no state is shared between
    	// subscriptions.
    	OnErrorResumeObservers.ResumeObserver pp = new OnErrorResumeObservers.ResumeObserver<>(observer, errorHandler);
        source.subscribe(pp);
    }
}
