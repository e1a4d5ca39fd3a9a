/*
 * Flowable operator that mirrors the source until a second publisher emits or completes, then
 * cancels the source and completes downstream. subscribeActual hands the main subscriber to
 * downstream first, subscribes the other publisher next and subscribes the source last. Signals
 * from both sides go through SerializedEmitter, which uses this subscriber's AtomicInteger and
 * ErrorContainer as shared state, so the two threads do not call downstream at the same time.
 */
package app.core;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntil<T, U> extends app.core.AbstractFlowable<T, T> {
    public final Observable3<? extends U> other;

    @Override
    public final void subscribeActual(StreamSubscriber<? super T> observer) {
        TakeUntilMainSubscriber takeUntilMainSubscriber = new TakeUntilMainSubscriber<>(observer);
        // Downstream receives the subscription before the source is subscribed, so its requests
        // can arrive before any upstream exists; deferredRequest holds them in requested until
        // then.
        observer.onSubscribe (takeUntilMainSubscriber);
        // The other publisher is subscribed before the source, so its signal can end the stream
        // before the source produces anything.
        this.other.subscribe (takeUntilMainSubscriber.otherSubscriber);
        this.source.subscribe (takeUntilMainSubscriber);
    }

    public TakeUntil(FlowableStream<T> source, Observable3<? extends U> other) {
        super (source);
        this.other = other;
    }

    public static final class TakeUntilMainSubscriber<T> extends AtomicInteger implements FlowableStreamSubscriber<T>, StreamSubscription {
        public final ErrorContainer errors;
        public final StreamSubscriber<? super T> downstream;
        /**
         * Inner subscriber for the other publisher; it keeps its own subscription in its
         * AtomicReference state.
         */
        public final TakeUntilMainSubscriber<T>.OtherSubscriber otherSubscriber;
        /**
         * Accumulates downstream demand made before the upstream subscription is set;
         * deferredSetOnce replays that demand once the subscription arrives.
         */
        public final java.util.concurrent.atomic.AtomicLong requested;
        public final AtomicReference<StreamSubscription> upstream;

        public final class OtherSubscriber extends AtomicReference<StreamSubscription> implements FlowableStreamSubscriber<Object> {

            public OtherSubscriber() {
                super();
            }

            @Override
            public void onComplete() {
                SubscriptionHelper.cancel(TakeUntilMainSubscriber.this.upstream);
                SerializedEmitter.onComplete(TakeUntilMainSubscriber.this.downstream, TakeUntilMainSubscriber.this, TakeUntilMainSubscriber.this.errors);
            }

            @Override
            public void onError(java.lang.Throwable error) {
                SubscriptionHelper.cancel(TakeUntilMainSubscriber.this.upstream);
                SerializedEmitter.onError(TakeUntilMainSubscriber.this.downstream, error, TakeUntilMainSubscriber.this, TakeUntilMainSubscriber.this.errors);
            }

            @Override
            public void onNext(java.lang.Object t) {
                // Only the first item matters. The other subscription is cancelled so that no
                // further items arrive, and then the completion path runs.
                SubscriptionHelper.cancel(this);
                onComplete();
            }

            @Override
            public void onSubscribe(StreamSubscription subscription) {
                // Requests Long.MAX_VALUE, which means unbounded, because any single item is
                // enough to stop the main stream; setOnce rejects a second subscription.
                SubscriptionHelper.setOnce(this, subscription, 9223372036854775807L);
            }
        }
        public TakeUntilMainSubscriber(StreamSubscriber<? super T> downstream) {
            super();
            this.upstream = new AtomicReference();
            this.requested = new AtomicLong();
            TakeUntilMainSubscriber<T>.OtherSubscriber other = new OtherSubscriber();
            this.otherSubscriber = other;
            this.errors = new ErrorContainer();
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            // Cancels both sides. A cancelled reference also cancels any subscription that arrives
            // later.
            SubscriptionHelper.cancel(this.upstream);
            SubscriptionHelper.cancel(this.otherSubscriber);
        }

        @Override
        public void onComplete() {
            // The source ended first, so the other publisher is cancelled before downstream is
            // completed.
            SubscriptionHelper.cancel(this.otherSubscriber);
            SerializedEmitter.onComplete(this.downstream, this, this.errors);
        }

        @Override
        public void onError(java.lang.Throwable error) {
            SubscriptionHelper.cancel(this.otherSubscriber);
            SerializedEmitter.onError(this.downstream, error, this, this.errors);
        }

        @Override
        public void onNext(T t) {
            // Items are forwarded without counting them; demand reaches the source only through
            // the deferred request path.
            SerializedEmitter.onNext(this.downstream, t, this, this.errors);
        }

        @Override
        public void onSubscribe(StreamSubscription subscription) {
            SubscriptionHelper.deferredSetOnce(this.upstream, this.requested, subscription);
        }

        @Override
        public void request(long j) {
            SubscriptionHelper.deferredRequest(this.upstream, this.requested, j);
        }
    }
}
