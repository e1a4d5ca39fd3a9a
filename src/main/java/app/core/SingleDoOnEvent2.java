/*
 * Single operator that calls a BiConsumer with each outcome before passing it on: (value, null) on
 * success and (null, error) on failure. Subscription passes straight through to the downstream.
 * The observer reads the consumer from the enclosing operator instance.
 */
package app.core;

import io.reactivex.Single;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnEvent2<T> extends Single<T> {

    public final io.reactivex.SingleSource<T> source;
    public final io.reactivex.functions.BiConsumer<? super T, ? super Throwable> onEvent;

    public final class DoOnEventObserver implements io.reactivex.SingleObserver<T> {
        public final io.reactivex.SingleObserver<? super T> downstream;

        public DoOnEventObserver(io.reactivex.SingleObserver<? super T> singleObserver2) {
            this.downstream = singleObserver2;
        }

        @Override
        public void onError(Throwable th) {
            try {
                SingleDoOnEvent2.this.onEvent.accept(null, th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                // If the callback throws while handling an error, both errors are combined in a
                // CompositeException so neither is lost; fatal errors are rethrown instead.
                th = new CompositeException(th, th2);
            }
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable2) {
            this.downstream.onSubscribe(disposable2);
        }

        @Override
        public void onSuccess(T t) {
            try {
                SingleDoOnEvent2.this.onEvent.accept(t, null);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // If the callback throws on success, the success becomes an error and the value is
                // never delivered; the return prevents a second terminal signal.
                this.downstream.onError(th);
                return;
            }
            this.downstream.onSuccess(t);
        }
    }

    public SingleDoOnEvent2(io.reactivex.SingleSource<T> observableSource4, io.reactivex.functions.BiConsumer<? super T, ? super Throwable> eventConsumer) {
        this.source = observableSource4;
        this.onEvent = eventConsumer;
    }

    @Override
    public final void subscribeActual(io.reactivex.SingleObserver<? super T> singleObserver2) {
        this.source.subscribe(new DoOnEventObserver(singleObserver2));
    }
}
