/*
 * Maybe that completes synchronously with a fixed value. Subscribers get an already-disposed
 * Disposable and then onSuccess, while call() returns the value without subscribing.
 */
package app.core;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;

import io.reactivex.MaybeObserver;

import io.reactivex.disposables.Disposables;

public final class SingleValue<T> extends Maybe<T> implements Callable<T> {
    public final T value;

    public SingleValue(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(this.value);
    }
}
