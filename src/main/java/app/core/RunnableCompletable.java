package app.core;

import java.util.concurrent.Callable;

/**
 * A Maybe that runs the action and then completes without a value. call() also runs the action and
 * returns null.
 */
public final class RunnableCompletable<T> extends Maybe<T> implements Callable<T> {

    public final CompleteAction runnable;

    public RunnableCompletable(CompleteAction runnable) {
        this.runnable = runnable;
    }

    @Override
    public T call() throws Exception {
        runnable.run();
        return null;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        Disposable2 d = Disposables2.empty();
        observer.onSubscribe(d);

        if (!d.isDisposed()) {
            try {
                runnable.run();
            } catch (Throwable ex) {
                Exceptions2.throwIfFatal(ex);
                // An error raised after disposal goes to the global handler instead of being
                // dropped silently.
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    RxJavaPlugins2.onError(ex);
                }
                return;
            }
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
