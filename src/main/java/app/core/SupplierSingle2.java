/*
 * Observable that calls the supplier on each subscription, then emits its single value and
 * completes, or signals the error; a null value becomes an error. It is also a supplier itself,
 * returning the checked value synchronously.
 */
package app.core;

import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class SupplierSingle2<T> extends Observable<T> implements ThrowingSupplier<T> {
    public final ThrowingSupplier<? extends T> supplier;

    public SupplierSingle2(ThrowingSupplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override // app.core.ThrowingSupplier
    public T get() throws Throwable {
        return ExceptionHelper.nullCheck(this.supplier.get(), "The supplier returned a null value.");
    }

    @Override // app.core.Observable2
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable deferredScalarDisposable = new DeferredScalarDisposable(observer);
        observer.onSubscribe(deferredScalarDisposable);
        // A subscriber that disposes inside onSubscribe keeps the supplier from being called.
        if (deferredScalarDisposable.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = ExceptionHelper.nullCheck(this.supplier.get(), "Supplier returned a null value.");
        } catch (Throwable error) {
            // Fatal errors are rethrown rather than delivered.
            Exceptions.throwIfFatal(error);
            // After disposal the observer must not be called, so the error goes to the global
            // RxJavaPlugins handler.
            if (deferredScalarDisposable.isDisposed()) {
                RxJavaPlugins.onError(error);
            } else {
                observer.onError(error);
            }
            return;
        }
        // complete emits the value and then onComplete, unless the subscriber has disposed by
        // then.
        deferredScalarDisposable.complete(value);
    }
}
