/*
 * Flowable that emits the single value of a SingleSource and then completes, or relays its error.
 * Each subscriber gets a ToObservableObserver, a DeferredScalarSubscription that holds the value
 * until the subscriber requests, and that observer is subscribed to the source.
 */
package app.core;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleToObservable3<T> extends Flowable<T> {
    public final SingleSource<? extends T> source;

    public SingleToObservable3(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
        ToObservableObserver<T> parent = new ToObservableObserver<>(subscriber);
        this.source.subscribe(parent);
    }

    public static final class ToObservableObserver<T> extends io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription<T> implements SingleObserver<T> {
        /**
         * Keeps the Single's handle so cancel can dispose the running source.
         */
        public Disposable subscription;

        public ToObservableObserver(org.reactivestreams.Subscriber subscriber) {
            super(subscriber);
        }

        @Override
        public void cancel() {
            // super.cancel stops any pending emission before the source is disposed.
            super.cancel();
            this.subscription.dispose();
        }

        @Override
        public void onSubscribe(Disposable subscription) {
            // Only the first handle is kept; validate disposes and reports a later one.
            if (DisposableHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // complete emits the value and onComplete once there is demand; with no request yet it
            // stores the value until one arrives.
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }
}
