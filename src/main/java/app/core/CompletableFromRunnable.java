package app.core;

public final class CompletableFromRunnable extends Completable {
    public final Runnable action;

    public CompletableFromRunnable(final Runnable action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(final CompletableObserver2 completableObserver) {
        final Disposable2 disposable = Disposables2.empty();
        // Subscribing first lets downstream dispose while the action runs; once disposed, the
        // outcome is not delivered.
        completableObserver.onSubscribe(disposable);
        try {
            this.action.run();
        } catch (final Throwable t) {
            // Fatal errors are rethrown; a failure after disposal goes to the global handler
            // instead.
            Exceptions2.throwIfFatal(t);
            if (!disposable.isDisposed()) {
                completableObserver.onError(t);
                return;
            }
            RxJavaPlugins2.onError(t);
            return;
        }
        if (!disposable.isDisposed()) {
            completableObserver.onComplete();
        }
    }
}
