/*
 * Single that subscribes to its real source only after another Reactive Streams Publisher emits an
 * item or completes. subscribeActual attaches a SignalSubscriber to other, and that subscriber is
 * also the Disposable handed downstream. An error from other goes straight downstream, and source
 * is never subscribed in that case.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class PublisherDelayedSingle<T, U> extends io.reactivex.Single<T> {

    public final io.reactivex.SingleSource<T> source;

    public final org.reactivestreams.Publisher<U> other;

    public PublisherDelayedSingle(io.reactivex.SingleSource<T> source, org.reactivestreams.Publisher<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(io.reactivex.SingleObserver<? super T> observer) {
        SignalSubscriber<T, U> parent = new SignalSubscriber<T, U>(observer, source);
        other.subscribe(parent);
    }

    // Subscribes to the source once the other publisher emits an item or completes.
    public static final class SignalSubscriber<T, U> extends AtomicReference<Disposable>
            implements TypedObserver<U>, Disposable {

        public final io.reactivex.SingleObserver<? super T> downstream;

        public final io.reactivex.SingleSource<T> source;

        public Subscription upstream;

        /**
         * Set on the first terminal signal or item from other; it makes sure source is subscribed
         * at most once.
         */
        public boolean done;

        public SignalSubscriber(io.reactivex.SingleObserver<? super T> downstream, io.reactivex.SingleSource<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
                // Requests unbounded demand because the first item is the only one used, and the
                // subscription is cancelled right after it arrives.
                subscription.request(Long.MAX_VALUE);
            }

        }

        @Override
        public void onNext(U value) {
            // Cancels other so no further items arrive, then reuses onComplete to start the
            // source.
            upstream.cancel();
            onComplete();
        }

        @Override
        public void onError(Throwable ex) {
            // The downstream may receive at most one terminal signal, so a late error, such as one
            // after an item has already started the source, goes to the global RxJavaPlugins
            // handler.
            if (done) {
                RxJavaPlugins.onError(ex);
                return;
            }
            done = true;
            downstream.onError(ex);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Passing this as the parent reference stores the source's Disposable in this object,
            // so dispose() below also cancels the source.
            io.reactivex.internal.observers.ResumeSingleObserver<T> otherObserver = new io.reactivex.internal.observers.ResumeSingleObserver<T>(this, downstream);
            source.subscribe(otherObserver);
        }

        @Override
        public void dispose() {
            upstream.cancel();
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
