/*
 * Flowable operator that resubscribes to its source after an error, as long as retries are left
 * and the predicate accepts the error. Downstream gets one SubscriptionArbiter2 for its whole
 * life. Each new upstream subscription is handed to that arbiter, and items delivered so far are
 * reported to it before the next subscription. The AtomicInteger base is a work counter that turns
 * nested resubscriptions into a loop.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.functions.Predicate;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRetryPredicate<T> extends AbstractSourceObservable<T, T> {
    public final Predicate<? super Throwable> predicate;
    public final long times;

    public ObservableRetryPredicate(io.reactivex.Flowable<T> source, long times, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.times = times;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
        SubscriptionArbiter2 subscriptionArbiter = new SubscriptionArbiter2(false);
        // The arbiter is handed downstream before the source is subscribed, so downstream requests
        // and cancellation reach each later upstream through it.
        subscriber.onSubscribe(subscriptionArbiter);
        // The first drain performs the first subscription to the source.
        new RetrySubscriber<>(subscriber, this.times, this.predicate, subscriptionArbiter, this.upstream).drain();
    }

    public static final class RetrySubscriber<T> extends AtomicInteger implements TypedObserver<T> {
        public final org.reactivestreams.Subscriber<? super T> downstream;
        public long produced;
        public final Predicate<? super Throwable> predicate;
        public long remaining;
        public final SubscriptionArbiter2 upstream;
        public final org.reactivestreams.Publisher<? extends T> source;

        public RetrySubscriber(org.reactivestreams.Subscriber<? super T> subscriber, long remaining, Predicate<? super Throwable> predicate, SubscriptionArbiter2 subscriptionArbiter, org.reactivestreams.Publisher<? extends T> source) {
            this.downstream = subscriber;
            this.upstream = subscriptionArbiter;
            this.source = source;
            this.predicate = predicate;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            this.upstream.setSubscription(subscription);
        }

        @Override
        public void onNext(T t) {
            // Counts items since the last resubscription. drain reports them to the arbiter and
            // then resets the count.
            this.produced++;
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // times is the number of retries. With times 2, the first error leaves 1 and retries,
            // the second leaves 0 and retries, and the third finds 0 and fails downstream.
            // Long.MAX_VALUE is never decremented, so it allows unlimited retries.
            long left = this.remaining;
            if (left != Long.MAX_VALUE) {
                this.remaining = left - 1;
            }
            if (left == 0) {
                this.downstream.onError(e);
                return;
            }

            boolean test;
            try {
                test = this.predicate.test(e);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other predicate failure is sent downstream
                // together with the original error.
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (!test) {
                this.downstream.onError(e);
                return;
            }

            drain();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        // Resubscribes to the source until no more retries are pending
        public final void drain() {
            // Only the call that moves the counter up from 0 runs the loop. An error raised during
            // subscribe increments the counter instead of recursing, and the loop then subscribes
            // again.
            if (getAndIncrement() == 0) {
                int missed = 1;
                do {
                    // Stops resubscribing once downstream has cancelled through the arbiter.
                    if (this.upstream.isCancelled()) {
                        return;
                    }
                    long p = this.produced;
                    if (p != 0) {
                        this.produced = 0;
                        this.upstream.produced(p);
                    }
                    this.source.subscribe(this);
                    // Subtracts the passes already handled. The loop repeats only if more drain
                    // calls came in while it ran.
                    missed = addAndGet(-missed);
                } while (missed != 0);
            }
        }
    }
}
