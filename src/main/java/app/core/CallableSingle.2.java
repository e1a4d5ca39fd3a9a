/*
 * A Single that runs a Callable once per subscription and signals its value as success or its
 * exception as error, dropping both signals if the subscriber disposed meanwhile.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Single<T> {

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);

        // Disposing inside onSubscribe skips the call entirely.
        if (d.isDisposed()) {
            return;
        }

        T v;
        try {
            // A null result becomes a NullPointerException that reaches onError like any other
            // failure.
            v = Objects.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                // Failures after disposal go to the global plugin handler instead of being lost.
                RxJavaPlugins.onError(ex);
            }
            return;
        }

        if (!d.isDisposed()) {
            observer.onSuccess(v);
        }
    }
}
