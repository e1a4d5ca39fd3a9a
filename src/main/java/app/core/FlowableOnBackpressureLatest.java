/*
 * Wraps a Flowable so that at most one item is ever held for downstream. The subscriber asks
 * upstream for unbounded items, each new item overwrites any item still waiting, and drain hands
 * the waiting item downstream only while requested demand remains. The subscriber's own
 * AtomicInteger value counts pending drain calls, so only one thread runs the drain loop at a
 * time. request, onNext, onError and onComplete record their change and call drain, while cancel
 * only raises that counter.
 */
package app.core;




import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class FlowableOnBackpressureLatest<T> extends AbstractSourceObservable<T, T> {
    public FlowableOnBackpressureLatest(Flowable<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> streamObserver) {
        LatestSubscriber latestSubscriber = new LatestSubscriber(streamObserver);
        this.upstream.subscribe(latestSubscriber);
    }

    // Keeps only the most recent upstream item and emits it when downstream has demand
    public static final class LatestSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> actual;
        public volatile boolean cancelled;
        public volatile boolean done;
        /**
         * Written before the volatile done flag, so any drain that reads done as true also sees
         * this error.
         */
        public Throwable error;
        /**
         * A single-item slot rather than a queue: null means nothing is waiting.
         */
        public final AtomicReference<T> queue = new AtomicReference<>();
        public final AtomicLong requested = new AtomicLong();
        public Subscription upstream;

        public LatestSubscriber(Subscriber<? super T> actual) {
            this.actual = actual;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // BackpressureHelper.add caps the running total at Long.MAX_VALUE instead of
                // letting it overflow.
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // A zero counter means no drain is running, so cancel clears the slot itself;
                // otherwise the running drain sees cancelled in checkTerminated and clears it.
                // Either way the counter is never lowered again, so no later drain enters the
                // loop.
                if (getAndIncrement() == 0) {
                    this.queue.lazySet(null);
                }
            }
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.actual.onSubscribe(this);
                // The unbounded request is made only after downstream holds this subscription, so
                // downstream's own requests set the pace of emission while upstream runs freely.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // Overwrites any item not yet emitted: if A and then B arrive while demand is zero,
            // only B is left to deliver.
            this.queue.lazySet(t);
            drain();
        }

        @Override
        public void onError(Throwable throwable) {
            this.error = throwable;
            this.done = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        public final void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            Subscriber<? super T> downstream = this.actual;
            AtomicLong requested = this.requested;
            AtomicReference<T> latest = this.queue;
            // missed is the number of drain calls this pass accounts for; subtracting it from the
            // counter tells whether new calls arrived during the pass.
            int missed = 1;
            while (true) {
                long emitted = 0;
                while (true) {
                    if (emitted != requested.get()) {
                        boolean isDone = this.done;
                        // The item is taken before checkTerminated runs, so on cancel or error
                        // that taken item is dropped.
                        T value = latest.getAndSet(null);
                        boolean isEmpty = value == null;
                        if (!checkTerminated(isDone, isEmpty, downstream, latest)) {
                            if (isEmpty) {
                                break;
                            }
                            downstream.onNext(value);
                            emitted++;
                        } else {
                            return;
                        }
                    } else {
                        break;
                    }
                }
                // When demand is used up, termination is still checked, so completion or an error
                // reaches downstream even with no outstanding request. Example: with requested at
                // 2 and one item waiting, that item is emitted and the next take finds nothing.
                // emitted=1 is then subtracted, leaving 1, and the loop ends unless another call
                // raised the counter meanwhile.
                if (emitted != requested.get() || !checkTerminated(this.done, latest.get() == null, downstream, latest)) {
                    if (emitted != 0) {
                        BackpressureHelper.produced(requested, emitted);
                    }
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    return;
                }
            }
        }

        public final boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber<?> downstream, AtomicReference<T> latest) {
            if (this.cancelled) {
                latest.lazySet(null);
                return true;
            }
            // With done set, an error is delivered even when an item is still waiting, while plain
            // completion waits until the slot is empty, so the last item goes out first.
            if (isDone) {
                Throwable throwable = this.error;
                if (throwable != null) {
                    latest.lazySet(null);
                    downstream.onError(throwable);
                    return true;
                }
                if (isEmpty) {
                    downstream.onComplete();
                    return true;
                }
            }
            return false;
        }
    }
}
