/*
 * Emits the single non-null value a Callable returns, or the error it throws, calling it anew for
 * each subscriber. get exposes the same call synchronously.
 */
package app.core;

import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Observable<T> implements ThrowingSupplier<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T get() throws Throwable {
        // A null result turns into a NullPointerException carrying this message.
        return ExceptionHelper.nullCheck(callable.call(), "The Callable returned a null value.");
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The disposable is handed out before computing so the observer can cancel first; complete
        // emits the value and then completes unless the observer has disposed.
        DeferredScalarDisposable deferredScalarDisposable = new DeferredScalarDisposable((Observer)observer);
        observer.onSubscribe(deferredScalarDisposable);
        if (deferredScalarDisposable.isDisposed()) {
        } else {
            Object object;
            try {
                object = ExceptionHelper.nullCheck(callable.call(), "Callable returned a null value.");
            } catch (Throwable throwable) {
                // Fatal errors are rethrown; others go to the observer, or to the global RxJava
                // handler once the observer has disposed.
                Exceptions.throwIfFatal(throwable);
                if (!deferredScalarDisposable.isDisposed()) {
                    observer.onError(throwable);
                } else {
                    RxJavaPlugins.onError(throwable);
                }
                return;
            }
            deferredScalarDisposable.complete(object);
        }
    }
}
