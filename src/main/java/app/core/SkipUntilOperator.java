/*
 * Flowable operator that relays source items downstream until a second publisher emits or
 * completes; it then cancels the source and completes downstream. An error from either side
 * cancels the other and fails downstream. SkipUntilSubscriber is both the source subscriber and
 * the Subscription given downstream, while OtherSubscriber watches the second publisher. Signals
 * from both sides reach downstream through HalfSerializer, which uses the subscriber's
 * AtomicInteger and the shared AtomicThrowable. This way only one terminal event is delivered, and
 * it never overlaps an onNext.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.Flowable;

import io.reactivex.internal.util.AtomicThrowable;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SkipUntilOperator<T, U> extends AbstractSourceObservable<T, T> {
    public final Observable3<? extends U> otherPublisher;

    public SkipUntilOperator(Flowable<T> source, Observable3<? extends U> other) {
        super(source);
        this.otherPublisher = other;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> s) {
        SkipUntilSubscriber<T> parent = new SkipUntilSubscriber<>(s);
        // Downstream gets its Subscription first, so it can request before the source subscribes;
        // those requests wait in requested.
        s.onSubscribe(parent);

        // The second publisher is subscribed before the source, so an immediate signal from it can
        // stop the source before any item flows.
        otherPublisher.subscribe(parent.otherSubscriber);

        upstream.subscribe(parent);
    }

    public static final class SkipUntilSubscriber<T>
            extends AtomicInteger
            implements TypedObserver<T>, Subscription {

        public final org.reactivestreams.Subscriber<? super T> downstream;

        /**
         * Holds downstream demand that arrives before the source Subscription; it is handed over
         * once onSubscribe stores that Subscription.
         */
        public final AtomicLong requested;

        public final AtomicReference<Subscription> upstream;

        public final OtherSubscriber otherSubscriber;

        public final AtomicThrowable errors;

        public SkipUntilSubscriber(org.reactivestreams.Subscriber<? super T> downstream) {
            this.downstream = downstream;
            this.requested = new AtomicLong();
            this.upstream = new AtomicReference<>();
            this.otherSubscriber = new OtherSubscriber();
            this.errors = new AtomicThrowable();
        }

        @Override
        public void onSubscribe(Subscription d) {
            SubscriptionHelper.deferredSetOnce(upstream, requested, d);
        }

        @Override
        public void onNext(T t) {
            io.reactivex.internal.util.HalfSerializer.onNext(downstream, t, this, errors);
        }

        @Override
        public void onError(Throwable t) {
            // Cancelling the second publisher first keeps it from sending a competing terminal
            // signal.
            SubscriptionHelper.cancel(otherSubscriber);
            io.reactivex.internal.util.HalfSerializer.onError(downstream, t, this, errors);
        }

        @Override
        public void onComplete() {
            SubscriptionHelper.cancel(otherSubscriber);
            io.reactivex.internal.util.HalfSerializer.onComplete(downstream, this, errors);
        }

        @Override
        public void request(long n) {
            SubscriptionHelper.deferredRequest(upstream, requested, n);
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(upstream);
            SubscriptionHelper.cancel(otherSubscriber);
        }

        public final class OtherSubscriber extends AtomicReference<Subscription> implements TypedObserver<Object> {

            @Override
            public void onSubscribe(Subscription s) {
                // The request is unbounded, since only the first signal from the second publisher
                // matters.
                SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object t) {
                // Cancels itself before completing, so no later items from the second publisher
                // arrive.
                SubscriptionHelper.cancel(this);
                onComplete();
            }

            @Override
            public void onError(Throwable t) {
                SubscriptionHelper.cancel(upstream);
                io.reactivex.internal.util.HalfSerializer.onError(downstream, t, SkipUntilSubscriber.this, errors);
            }

            @Override
            public void onComplete() {
                SubscriptionHelper.cancel(upstream);
                io.reactivex.internal.util.HalfSerializer.onComplete(downstream, SkipUntilSubscriber.this, errors);
            }
        }
    }
}
