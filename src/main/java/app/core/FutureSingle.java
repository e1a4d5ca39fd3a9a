/*
 * Adapts a java.util.concurrent Future into an RxJava Maybe by blocking the subscribing thread on
 * get. A non-null result becomes onSuccess, a null result becomes onComplete, and a failure
 * becomes onError, with an ExecutionException unwrapped to its cause.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;


import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle<T> extends io.reactivex.rxjava3.core.Maybe<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    @Override 
    public final void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super T> observer) {
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        T value;
        try {
            long timeout = this.timeout;
            Future<? extends T> future = this.future;
            // A timeout of zero or below means wait without limit. For example, timeout 5 with
            // SECONDS waits at most five seconds, and the resulting TimeoutException is delivered
            // through onError.
            if (timeout <= 0) {
                value = future.get();
            } else {
                value = future.get(timeout, this.unit);
            }
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            Throwable cause = error instanceof ExecutionException ? error.getCause() : error;
            Exceptions.throwIfFatal(cause);
            // If the subscription was disposed while the thread was blocked, the error is dropped
            // and not delivered.
            if (disposable.isDisposed()) return;
            observer.onError(cause);
            return;
        }
        if (disposable.isDisposed()) return;
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }

    public FutureSingle(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = timeUnit;
    }
}
