/*
 * Holds back every item until the source completes, keeping only the newest ones in a bounded
 * buffer, then hands them out as the subscriber requests them. The subscriber requests everything
 * from upstream and stores items in itself, since it is the deque, dropping the oldest once
 * capacity is reached. On completion a drain loop emits up to the requested amount and signals
 * completion once the buffer is empty. Errors go straight downstream, and buffered items are not
 * delivered.
 */
package app.core;



import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import org.reactivestreams.Subscription;

/**
 * Keeps only the latest items up to the given capacity and emits them, as requested, once the source completes.
 *
 * @param <T> the value type
 */
public final class FlowableBackpressureBuffer<T> extends AbstractFlowable<T, T> {

    public final int capacity;

    public FlowableBackpressureBuffer(Flowable<T> source, int capacity) {
        super(source);
        this.capacity = capacity;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        BackpressureBufferSubscriber<T> parent = new BackpressureBufferSubscriber<T>(s, capacity);
        source.subscribe(parent);
    }

    /**
     * Extending ArrayDeque makes poll, offer, size and isEmpty work on the buffer itself. wip lets
     * one caller run drain while later calls only increment it to ask for another pass.
     */
    public static final class BackpressureBufferSubscriber<T> extends ArrayDeque<T> implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public final int capacity;
        public Subscription upstream;
        public final AtomicLong requested = new AtomicLong();

        public volatile boolean cancelled;
        public volatile boolean done;

        public final AtomicInteger wip = new AtomicInteger();

        public BackpressureBufferSubscriber(Subscriber<? super T> actual, int capacity) {
            this.downstream = actual;
            this.capacity = capacity;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Upstream may emit freely; downstream demand limits only what leaves the buffer.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // With capacity 3 and items 1 to 5, items 1 and 2 are dropped here and the buffer ends
            // as 3, 4, 5.
            if (capacity == size()) {
                poll();
            }
            offer(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            this.cancelled = true;
            upstream.cancel();
        }

        public final void drain() {
            if (wip.getAndIncrement() != 0) {
                return;
            }
            final Subscriber<? super T> actual = this.downstream;
            long r = requested.get();
            do {
                if (cancelled) {
                    return;
                }
                boolean d = done;
                // Before completion a pass emits nothing; it only exits or repeats.
                if (d) {
                    long e = 0L;

                    // Continuing the example: a request of 2 emits 3 and 4, leaves 5 buffered and
                    // lowers requested to 0; a later request of 1 emits 5, then finds the buffer
                    // empty and completes.
                    while (e != r) {
                        if (cancelled) {
                            return;
                        }

                        T v = poll();
                        boolean empty = v == null;

                        if (empty) {
                            actual.onComplete();
                            return;
                        }

                        actual.onNext(v);

                        e++;
                    }

                    if (isEmpty()) {
                        actual.onComplete();
                        return;
                    }

                    if (e != 0) {
                        // produced subtracts the emitted count and returns the remaining demand,
                        // which becomes the limit for the next pass.
                        r = BackpressureHelper.produced(requested, e);
                    }
                }
            } while (wip.decrementAndGet() != 0);
        }
    }
}
