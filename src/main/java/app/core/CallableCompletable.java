/*
 * Turns a Callable into a Completable: each subscription runs the callable once on the subscribing
 * thread, discards its return value, and then completes or reports the thrown error.
 */
package app.core;


import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {
    public final Callable<?> callable;
    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }
    @Override
    public final void subscribeActual(CompletableObserver observer) {
        // Handing the observer this disposable before the call lets it cancel while the callable
        // is still running.
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        try {
            this.callable.call();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Once the observer has disposed, it is not told of the error; the error goes to the
            // global RxJava handler instead.
            if (d.isDisposed()) {
                RxJavaPlugins.onError(e);
            } else {
                observer.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
