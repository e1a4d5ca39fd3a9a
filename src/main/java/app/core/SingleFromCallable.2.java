package app.core;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends RxSingle<T> {

    public final Callable<? extends T> callable;

    /**
     * Constructs a Single which invokes the given Callable for each individual SingleObserver
     * to generate the signal to it.
     * @param callable the callable instance
     */
    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super T> observer) {
        Disposable2 d = Disposables2.empty();
        observer.onSubscribe(d);
        // If the observer disposed during onSubscribe, the callable is never invoked.
        if (d.isDisposed()) {
            return;
        }
        T value;

        try {
            // A null result is treated as an error, not as a success.
            value = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            // Fatal throwables are rethrown instead of being delivered.
            Exceptions2.throwIfFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                // An error that occurs after disposal goes to the global handler so it is not
                // lost.
                RxJavaPlugins2.onError(ex);
            }
            return;
        }

        // If the observer disposed while the call ran, the success value is dropped.
        if (!d.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
