/*
 * Exposes a Single as a Maybe. The library's OnErrorCompleteMultiObserver turns an upstream error
 * into completion when errorHandler returns true, and passes it on as an error otherwise. A
 * success value is forwarded as is.
 */
package app.core;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.core.Single;

/**
 * @param <T> the value type
 */
public final class MaybeOnErrorResume<T> extends Maybe<T> {

    public final Predicate<? super Throwable> errorHandler;

    public final Single<T> source;

    public MaybeOnErrorResume(Single<T> source, Predicate<? super Throwable> errorHandler) {
        this.source = source;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
    	// A fresh observer is built for each subscription, so subscribers share no state.
    	io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorComplete.OnErrorCompleteMultiObserver<T> pp = new io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorComplete.OnErrorCompleteMultiObserver<>(observer, errorHandler);
        source.subscribe(pp);
    }
}
