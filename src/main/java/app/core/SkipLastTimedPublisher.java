/*
 * Holds back each item until it is at least delay old on the scheduler's clock, buffering
 * timestamp and value pairs in a single-producer single-consumer queue. subscribeActual wraps the
 * downstream in a SkipLastTimedSubscriber. Its onNext, onError, onComplete and request all end in
 * drain, and cancel uses the same counter. The subscriber extends AtomicInteger and uses it as a
 * work-in-progress counter, so only one thread emits at a time. Items still too young when the
 * source terminates are discarded rather than waited for.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Emits only values that were received at least the given time ago; values still
 * inside that time window when the sequence ends are dropped.
 * @param <T> the value type
 */
public final class SkipLastTimedPublisher<T> extends AbstractFlowable<T, T> {

    /**
     * Measured in unit and compared against timestamps from scheduler.now(unit).
     */
    public final long delay;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    /**
     * Sets the link size of the growable queue, not a limit on how many items can be buffered.
     */
    public final int bufferSize;

    /**
     * When true, a source error waits until no due item remains. When false, the error is emitted
     * at once and buffered items are dropped.
     */
    public final boolean delayErrors;

    public SkipLastTimedPublisher(Flowable<T> source, long delay, TimeUnit unit, Scheduler scheduler, int bufferSize, boolean delayErrors) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> streamObserver) {
        final TimeUnit unit = this.unit;
        final Scheduler scheduler = this.scheduler;
        final long delay = this.delay;
        int bufferSize = this.bufferSize;
        boolean delayError = this.delayErrors;

        source.subscribe(new SkipLastTimedSubscriber<>(
                streamObserver, delay, unit, scheduler, bufferSize, delayError));

    }

    public static final class SkipLastTimedSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

        public final org.reactivestreams.Subscriber<? super T> downstream;

        public final long delay;

        public final TimeUnit unit;

        public final Scheduler scheduler;

        public final io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<Object> queue;

        public final boolean delayError;

        public Subscription upstream;

        public final AtomicLong requested = new AtomicLong();

        public volatile boolean cancelled;

        public volatile boolean done;

        public Throwable error;

        public SkipLastTimedSubscriber(org.reactivestreams.Subscriber<? super T> actual, long delay, TimeUnit unit, Scheduler scheduler, int bufferSize, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<>(bufferSize);
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Subscription upstream) {
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);

                upstream.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            long now = scheduler.now(unit);
            io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<Object> q = queue;
            // The timestamp and value go in as one pair, so the queue alternates between a Long
            // entry and an item entry.
            q.offer(now, t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // error is written before the volatile done flag, so drain, which reads done first, is
            // sure to see the error.
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // BackpressureHelper.add caps the total at Long.MAX_VALUE instead of overflowing.
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;

                upstream.cancel();
                // If no drain is running, this call claims the counter and clears the buffer
                // itself. Otherwise the running drain sees cancelled and clears the buffer.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        public final void drain() {
            // A non-zero previous count means another thread is draining. The increment tells that
            // thread to loop once more.
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;
            final org.reactivestreams.Subscriber<? super T> downstream = this.downstream;
            final io.reactivex.rxjava3.operators.SpscLinkedArrayQueue<Object> q = queue;
            final boolean delayError = this.delayError;
            final TimeUnit unit = this.unit;
            final Scheduler scheduler = this.scheduler;
            final long delay = this.delay;

            for (;;) {
                long r = requested.get();
                long e = 0;

                while (e != r) {
                    // done is read before the queue is peeked, so an empty queue seen after done
                    // was true means no more items will arrive.
                    boolean d = done;

                    Long ts = (Long)q.peek();
                    boolean empty = ts == null;
                    long now = scheduler.now(unit);
                    // entries younger than the delay are not yet due
                    if (!empty && ts > now - delay) {
                        // An undue head item counts as empty so the terminal checks below can
                        // finish the stream and drop it. For example, with delay 5, now 12 and a
                        // stamp of 9, 9 > 7, so the item is held.
                        empty = true;
                    }

                    if (cancelled) {
                        queue.clear();
                        return;
                    }

                    if (d) {
                        // Delayed-error mode terminates only once no due item is left. Until then,
                        // due items keep flowing even after an error.
                        if (delayError) {
                            if (empty) {
                                Throwable ex = error;
                                if (ex != null) {
                                    downstream.onError(ex);
                                } else {
                                    downstream.onComplete();
                                }
                                return;
                            }
                        } else {

                            // Eager mode emits a stored error at once and discards whatever is
                            // still buffered.
                            Throwable ex = error;
                            if (ex != null) {
                                queue.clear();
                                downstream.onError(ex);
                                return;
                            } else
                            if (empty) {
                                downstream.onComplete();
                                return;
                            }
                        }
                    }

                    // The pass ends at an undue item, which stays queued until drain runs again
                    // from a later onNext, request or terminal signal. Nothing schedules a timed
                    // drain.
                    if (empty) {
                        break;
                    }

                    // the queue holds timestamp/value pairs
                    q.poll();
                    // The preceding poll discards the timestamp, and this poll takes the paired
                    // value.
                    T value = (T)q.poll();

                    downstream.onNext(value);

                    e++;
                }

                if (e != 0) {
                    // Subtracts the number of emitted items from the outstanding request.
                    BackpressureHelper.produced(requested, e);
                }

                // Signals that arrived during the pass keep the counter non-zero. For example, two
                // extra drain calls raise it to 3. Subtracting 1 leaves 2, so the loop runs again,
                // and subtracting 2 then exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
