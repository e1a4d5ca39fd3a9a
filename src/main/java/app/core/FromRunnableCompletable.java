package app.core;

import java.util.concurrent.Callable;

/**
 * Runs the action on subscribe and then completes with no value, or signals an error if the action
 * throws.
 */
public final class FromRunnableCompletable<T> extends Maybe<T> implements Callable<T> {
    public final Runnable action;

    public FromRunnableCompletable(Runnable action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        Disposable2 d = Disposables2.empty();
        observer.onSubscribe(d);
        // If downstream disposed inside onSubscribe, the action never runs.
        if (!d.isDisposed()) {
            try {
                this.action.run();
            } catch (Throwable ex) {
                Exceptions2.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    // Disposed while the action was running: downstream no longer takes signals,
                    // so the error goes to the global handler.
                    RxJavaPlugins2.onError(ex);
                }
                return;
            }
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }

    @Override
    public T call() throws Exception {
        this.action.run();
        // Returns null because this source never produces a value.
        return null;
    }
}
