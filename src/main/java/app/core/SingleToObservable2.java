/*
 * Adapts an Observable3 source into an RxJava 3 Observable. Each subscription wraps the downstream
 * Observer in a SingleToObservableObserver, which subscribes to the source, requests every item at
 * once, and relays items, errors and completion unchanged. Disposing cancels the source's
 * Subscription.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class SingleToObservable2<T> extends Observable<T> {
    public final Observable3<? extends T> source;

    public SingleToObservable2(Observable3<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SingleToObservableObserver<>(observer));
    }

    public static final class SingleToObservableObserver<T> implements FlowableSubscriber<T>, StreamObserver<T>, Disposable {

        public final Observer<? super T> downstream;

        /**
         * Holds the source's Subscription, or SubscriptionHelper.CANCELLED after dispose;
         * isDisposed compares against that value by identity.
         */
        public Subscription subscription;

        public SingleToObservableObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate accepts only the first Subscription; a second one is rejected and nothing
            // is ever requested from it.
            if (SubscriptionHelper.validate(subscription, s)) {
                subscription = s;
                // The downstream gets this object as its Disposable before any request is made, so
                // it can dispose before the first item arrives.
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

    }

}
