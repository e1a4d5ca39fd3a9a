/*
 * Holds back all output until every rail of the parallel source has delivered its list, then
 * merges them by repeatedly emitting the smallest head. SortedJoinSubscription is the shared
 * state: each JoinInner stores its rail's list and decrements remaining, the last of them starts
 * drain, and later request calls drain again. The subscription's AtomicInteger value serialises
 * drain so only one thread emits at a time. Cancellation and errors are resolved in the same loop,
 * which clears queues on every exit.
 */
package app.core;



import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

/**
 * Merges the sorted lists emitted by each rail into a single sequence,
 * always emitting the smallest pending value according to the comparator.
 *
 * @param <T> the value type
 */
public final class ParallelSortedJoin<T> extends Flowable<T> {

    public final ParallelFlowable<List<T>> source;

    public final Comparator<? super T> comparator;

    public ParallelSortedJoin(ParallelFlowable<List<T>> source,
                              Comparator<? super T> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        SortedJoinSubscription<T> parent = new SortedJoinSubscription<>(s, source.parallelism(), comparator);

        // onSubscribe runs before the rails are subscribed, so the downstream can request or
        // cancel before any list arrives.
        s.onSubscribe(parent);

        // Passes one JoinInner per rail, sized from parallelism, so rail i fills slot i.
        source.subscribe(parent.innerSubscribers);
    }

    /**
     * The inherited integer counts pending drain calls: zero means idle, and a nonzero value makes
     * other callers only bump it so the running loop repeats.
     */
    public static final class SortedJoinSubscription<T> extends AtomicInteger implements Subscription {

        public final Subscriber<? super T> downstream;

        public final Comparator<? super T> comparatorField;

        public final JoinInner<T>[] innerSubscribers;

        /**
         * Slot i holds rail i's list; it is null until that rail emits and is cleared again on
         * termination.
         */
        public final List<T>[] queues;

        /**
         * Next unread position in each list; a rail is exhausted when its index equals its list
         * size.
         */
        public final int[] indexes;

        public volatile boolean cancelled;

        public final AtomicLong requested = new AtomicLong();

        /**
         * Number of rails that have not yet delivered a list; it starts at n.
         */
        public final AtomicInteger remaining = new AtomicInteger();

        public final AtomicReference<Throwable> error = new AtomicReference<>();

        public SortedJoinSubscription(Subscriber<? super T> downstream, int n,
                                      Comparator<? super T> comparatorField) {
            this.downstream = downstream;
            this.comparatorField = comparatorField;
            @SuppressWarnings("unchecked")
            JoinInner<T>[] a = new JoinInner[n];
            for (int i = 0; i < n; i++) {
                a[i] = new JoinInner<>(this, i);
            }
            this.innerSubscribers = a;
            this.queues = new List[n];
            this.indexes = new int[n];
            remaining.lazySet(n);
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                // Until every list is in, demand only accumulates; the final onNext starts the
                // first drain.
                if (remaining.get() == 0) {
                    drain();
                }
            }
        }

        @Override
        public void cancel() {
            if (cancelled) {
                return;
            }
            cancelled = true;
            cancelAll();

            // If no drain is running, the queues are cleared here; otherwise the increment makes
            // the running loop repeat, see cancelled and clear them.
            if (getAndIncrement() == 0) {
                Arrays.fill(queues, null);
            }
        }

        public final void cancelAll() {
            for (JoinInner<T> inner : innerSubscribers) {
                SubscriptionHelper.cancel(inner);
            }
        }

        // Emits the smallest head value among the rails while there is demand.
        public final void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            final Subscriber<? super T> downstream = this.downstream;
            final List<T>[] queues = this.queues;
            final int[] indexes = this.indexes;
            final int n = indexes.length;

            // Count of drain requests this loop has taken on; it is subtracted after each pass so
            // calls that arrive meanwhile force another pass.
            int missed = 1;

            outer:
            for (;;) {

                // Snapshots demand for this pass, while e counts emissions made in it.
                long r = requested.get();
                long e = 0L;

                while (e != r) {

                    if (cancelled) {
                        Arrays.fill(queues, null);
                        return;
                    }

                    Throwable ex = error.get();
                    if (ex != null) {
                        cancelAll();
                        Arrays.fill(queues, null);
                        downstream.onError(ex);
                        return;
                    }

                    T min = null;
                    int minIndex = -1;

                    // Scans every rail's head and skips exhausted ones.
                    for (int i = 0; i < n; i++) {
                        List<T> a = queues[i];
                        int idx = indexes[i];

                        if (a.size() != idx) {
                            if (min == null) {
                                min = a.get(idx);
                                minIndex = i;
                            } else {
                                T b = a.get(idx);
                                boolean smaller;

                                try {
                                    // Strictly greater, so on ties the lower rail index wins.
                                    // Example: lists [1,4] and [2,3] emit 1, 2, 3, 4 as heads are
                                    // compared 1 vs 2, 4 vs 2, 4 vs 3, then 4 alone.
                                    smaller = comparatorField.compare(min, b) > 0;
                                } catch (Throwable exc) {
                                    // Fatal errors are rethrown; others cancel the rails and end
                                    // the sequence.
                                    Exceptions.throwIfFatal(exc);
                                    cancelAll();
                                    Arrays.fill(queues, null);
                                    // Stores the comparator's exception unless an error is already
                                    // recorded; in that case it goes to RxJavaPlugins and the
                                    // earlier error is delivered.
                                    while (!error.compareAndSet(null, exc)) {
                                        if (error.get() != null) {
                                            RxJavaPlugins.onError(exc);
                                            break;
                                        }
                                    }
                                    downstream.onError(error.get());
                                    return;
                                }

                                if (smaller) {
                                    min = b;
                                    minIndex = i;
                                }
                            }
                        }

                    }

                    // Every list is exhausted, so the sequence completes even with demand left
                    // over.
                    if (min == null) {
                        Arrays.fill(queues, null);
                        downstream.onComplete();
                        return;
                    }

                    downstream.onNext(min);

                    // Moves past the emitted element only in the rail it came from.
                    indexes[minIndex]++;

                    e++;
                }

                if (cancelled) {
                    Arrays.fill(queues, null);
                    return;
                }

                Throwable ex = error.get();
                if (ex != null) {
                    cancelAll();
                    Arrays.fill(queues, null);
                    downstream.onError(ex);
                    return;
                }

                // Demand is used up; if any rail still has elements, the pass waits for more
                // requests, otherwise it completes without needing further demand.
                for (int i = 0; i < n; i++) {
                    if (indexes[i] != queues[i].size()) {
                        // there are elements left in the source
                        if (e != 0) {
                            // Deducts the emitted count from requested so later passes see only
                            // the new demand.
                            BackpressureHelper.produced(requested, e);
                        }

                        // A nonzero result means request or cancel arrived during the pass, so the
                        // outer loop runs again.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        continue outer;
                    }
                }

                Arrays.fill(queues, null);
                downstream.onComplete();
                return;
            }
        }
    }

    public static final class JoinInner<T>
            extends AtomicReference<Subscription>
            implements FlowableSubscriber<List<T>> {

        public final SortedJoinSubscription<T> parent;

        public final int index;

        public JoinInner(SortedJoinSubscription<T> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Requests without bound from each rail, since each list is buffered whole.
            SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(List<T> t) {
            SortedJoinSubscription<T> p = parent;
            // drain reads the list in place through queues and indexes.
            p.queues[index] = t;
            // Only the decrement that reaches zero drains, so drain first runs with all n slots
            // filled.
            if (p.remaining.decrementAndGet() == 0) {
                p.drain();
            }
        }

        @Override
        public void onError(Throwable t) {
            SortedJoinSubscription<T> p = parent;
            AtomicReference<Throwable> error = p.error;
            // The first error wins; a different later error goes to RxJavaPlugins, and an
            // identical instance is dropped silently.
            while (!error.compareAndSet(null, t)) {
                if (error.get() != null) {
                    if (t != error.get()) {
                        RxJavaPlugins.onError(t);
                    }
                    return;
                }
            }
            // drain delivers the stored error to the downstream and cancels the other rails.
            p.drain();
        }

        @Override
        public void onComplete() {
        }
    }
}
