/*
 * Flowable operator that passes on at most limit items from its source, then cancels the source
 * and completes. Each subscription wraps the downstream in a TakeSubscriber. Its remaining field
 * counts the items still to be delivered. Its AtomicLong value holds the request budget still
 * left, so downstream requests together never ask the source for more than limit items.
 */
package app.core;



import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import org.reactivestreams.Subscription;

public final class TakeOperator<T> extends AbstractFlowable<T, T> {
    public final long limit;

    public TakeOperator(Flowable<T> source, long limit2) {
        super(source);
        this.limit = limit2;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> streamObserver) {
        this.source.subscribe(new TakeSubscriber(streamObserver, this.limit));
    }

    public static final class TakeSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;
        /**
         * Items still allowed through; changed only by the signal methods, separately from the
         * atomic request budget.
         */
        public long remaining;
        public Subscription upstream;

        public TakeSubscriber(Subscriber<? super T> downstream2, long remaining2) {
            this.downstream = downstream2;
            this.remaining = remaining2;
            // The atomic value starts at the limit and is what request may still forward upstream.
            lazySet(remaining2);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                long j = this.remaining;
                Subscriber<? super T> streamObserver = this.downstream;
                // A limit of zero never exposes the upstream: it is cancelled and the downstream
                // gets an immediate empty completion.
                if (j == 0) {
                    subscription.cancel();
                    EmptySubscription.complete(streamObserver);
                    return;
                }
                this.upstream = subscription;
                streamObserver.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            long j = this.remaining;
            // Items arriving after the count has reached zero are ignored.
            if (j > 0) {
                long j2 = j - 1;
                this.remaining = j2;
                this.downstream.onNext(t);
                // The last allowed item cancels the source and completes at once rather than
                // waiting for the source to end; e.g. with limit 2 the second item triggers cancel
                // and onComplete.
                if (j2 == 0) {
                    this.upstream.cancel();
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Errors after the limit was reached or after an earlier terminal signal go to the
            // global RxJavaPlugins handler instead of the downstream.
            if (this.remaining > 0) {
                this.remaining = 0;
                this.downstream.onError(t);
                return;
            }
            RxJavaPlugins.onError(t);
        }

        @Override
        public void onComplete() {
            // Completion is forwarded at most once and only while items were still expected.
            if (this.remaining > 0) {
                this.remaining = 0;
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            long r;
            long toRequest;
            if (SubscriptionHelper.validate(n)) {
                // CAS loop takes min(budget, n) from the shared budget and ignores requests once
                // it is zero; e.g. limit 5, request(3) forwards 3 and leaves 2, then request(10)
                // forwards only 2.
                do {
                    r = get();
                    if (r == 0) {
                        return;
                    }
                    toRequest = Math.min(r, n);
                } while (!compareAndSet(r, r - toRequest));
                this.upstream.request(toRequest);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
