/*
 * Buffers a Flowable's most recent items in a bounded queue and emits them downstream only once
 * upstream completes. TakeLastSubscriber pulls everything from upstream, while downstream demand
 * accumulates in requested. drain serves that demand, emits nothing before done is set, and uses
 * the wip counter so only one thread runs the emission loop at a time.
 */
package app.core;




import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import org.reactivestreams.Subscription;

/**
 * Keeps only the last bufferSize items of the upstream and emits them once it completes.
 */
public final class TakeLastSource<T> extends AbstractSourceObservable<T, T> {
    public final int bufferSize;

    public TakeLastSource(Flowable<T> upstream, int bufferSize) {
        super(upstream);
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        upstream.subscribe(new TakeLastSubscriber<>(subscriber, bufferSize));
    }

    /**
     * The subscriber is itself the ArrayDeque buffer and the Subscription handed downstream.
     */
    public static final class TakeLastSubscriber<T> extends ArrayDeque<T> implements FlowableSubscriber<T>, Subscription {
        public final int capacity;
        public volatile boolean cancelled;
        public volatile boolean done;
        public final Subscriber<? super T> downstream;
        public final AtomicLong requested = new AtomicLong();
        public Subscription upstream;
        public final AtomicInteger wip = new AtomicInteger();

        public TakeLastSubscriber(Subscriber<? super T> actual, int n) {
            this.downstream = actual;
            this.capacity = n;
        }

        @Override
        public void cancel() {
            this.cancelled = true;
            this.upstream.cancel();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onNext(T value) {
            // With capacity 2, items a, b and c leave b and c buffered, because c finds the buffer
            // full and evicts a first.
            if (this.capacity == size()) {
                poll();
            }
            offer(value);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Upstream is read without bound because the last items are known only at
                // completion.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        public final void drain() {
            // Only the call that raises wip from 0 runs the loop; concurrent calls only increment
            // wip, which makes that loop repeat.
            if (this.wip.getAndIncrement() == 0) {
                Subscriber<? super T> a = this.downstream;
                long r = this.requested.get();
                do {
                    if (this.cancelled) {
                        return;
                    }
                    if (this.done) {
                        long e = 0;
                        while (e != r) {
                            if (this.cancelled) {
                                return;
                            }
                            T v = poll();
                            // An empty buffer means everything was delivered, so completion
                            // follows. If the demand runs out just as the buffer empties,
                            // onComplete waits for the next request, which then polls null.
                            if (v == null) {
                                a.onComplete();
                                return;
                            }
                            a.onNext(v);
                            e++;
                        }
                        // Unbounded demand is never decremented; otherwise the emitted count is
                        // subtracted, so 5 requested and 3 sent leaves 2.
                        if (!(e == 0 || r == Long.MAX_VALUE)) {
                            r = this.requested.addAndGet(-e);
                        }
                    }
                } while (this.wip.decrementAndGet() != 0);
            }
        }
    }
}
