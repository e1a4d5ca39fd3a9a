/*
 * Maybe that hands the same stored value to each subscriber at once; get exposes that value
 * synchronously through ScalarSupplier.
 */
package app.core;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.operators.ScalarSupplier;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.MaybeObserver;

public final class MaybeJust<T> extends Maybe<T> implements ScalarSupplier<T> {
    public final T value;

    public MaybeJust(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        // The handle is already disposed because onSuccess follows on the same thread with nothing
        // left to cancel.
        observer.onSubscribe(Disposable.disposed());
        observer.onSuccess(value);
    }
}
