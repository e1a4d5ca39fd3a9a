/*
 * Single source that runs a callable once per subscription and emits its non-null result or its
 * error. call() lets the value be read synchronously, rejecting null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends Single<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ScalarEmitter<T> emitter = new ScalarEmitter<>(observer);
        observer.onSubscribe(emitter);
        // If downstream disposes inside onSubscribe, the callable never runs.
        if (emitter.isDisposed()) {
            return;
        }

        T result;
        try {
            result = ObjectHelper.requireNonNull(callable.call(), "Callable returned null");
        } catch (Throwable ex) {
            // Fatal errors are rethrown here, and all other errors are delivered as onError.
            Exceptions2.throwIfFatal(ex);
            if (!emitter.isDisposed()) {
                observer.onError(ex);
            } else {
                // After disposal the subscriber must not be signalled, so the error goes to the
                // global handler rather than being lost.
                RxJavaPlugins2.onError(ex);
            }
            return;
        }

        emitter.complete(result);
    }
}
