/*
 * Turns a Callable into an RxJava Maybe that runs the callable once per subscriber, synchronously
 * on the subscribing thread. A null result completes the subscriber empty, a non-null result
 * succeeds it, and a thrown error is reported. Because it also implements Callable, call() lets
 * the value be obtained directly without subscribing.
 */
package app.core;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CallableSingle4<T> extends Maybe<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableSingle4(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> result2) {
        Disposable disposable = Disposables.empty();
        result2.onSubscribe(disposable);
        // A subscriber that disposes inside onSubscribe stops the callable from being run at all.
        boolean isDisposed = disposable.isDisposed();
        if (isDisposed) {
            return;
        }
        T value;
        try {
            value = callable.call();
        } catch (Throwable err) {
            // Fatal throwables are rethrown. Other errors go to the subscriber, or to the global
            // RxJavaPlugins handler if it has already disposed, so they are never silently lost.
            Exceptions.throwIfFatal(err);
            boolean disposed = disposable.isDisposed();
            if (! disposed) {
                result2.onError(err);
            } else {
                RxJavaPlugins.onError(err);
            }
            return;
        }
        boolean nowDisposed = disposable.isDisposed();
        if (! nowDisposed) {
            // A null return is treated as an empty Maybe rather than an error.
            if (value == null) {
                result2.onComplete();
            } else {
                result2.onSuccess(value);
            }
        }
    }
}
