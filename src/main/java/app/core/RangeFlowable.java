/*
 * Flowable that emits consecutive longs from start up to, but not including, start + count, while
 * respecting downstream demand. subscribeActual uses a conditional subscription when the
 * subscriber supports tryOnNext and a plain one otherwise. Both share polling, cancellation and
 * request bookkeeping in the abstract base, whose own atomic value holds the outstanding request
 * count. A request of Long.MAX_VALUE runs an unbounded loop; any other amount runs a loop that
 * counts emissions against demand.
 */
package app.core;

import io.reactivex.Flowable;

import io.reactivex.internal.fuseable.ConditionalSubscriber;

import io.reactivex.internal.util.BackpressureHelper;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * 发射一组有序的数字(发射“多个”，但位Long类型)
 */
public final class RangeFlowable extends Flowable<Long> {
    public final long start;
    public final long end;

    /**
     * end is exclusive: start 5 with count 3 gives end 8 and emits 5, 6 and 7. With count 0, end
     * equals start, so the first request only completes.
     */
    public RangeFlowable(long start, long count) {
        this.start = start;
        this.end = start + count;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super Long> s) {
        if (s instanceof ConditionalSubscriber) {
            s.onSubscribe(new ConditionalRangeSubscription(
                    (ConditionalSubscriber<? super Long>) s,
                    start, end));
        } else {
            s.onSubscribe(new RangeSubscription(s, start, end));
        }
    }

    public abstract static class AbstractRangeSubscription
            extends BaseQueueSubscription<Long> {
        public long index;
        public final long end;
        public volatile boolean cancelled;

        public AbstractRangeSubscription(long index, long end) {
            this.index = index;
            this.end = end;
        }

        /**
         * Used in synchronous fusion: returns the next value and advances, or returns null once
         * index reaches end, which the consumer reads as the end of the range.
         */
        @Override
        public final Long poll() {
            long i = index;
            if (i != end) {
                index = i + 1;
                return i;
            }
            return null;
        }

        @Override
        public final boolean isEmpty() {
            return index == end;
        }

        @Override
        public final void clear() {
            index = end;
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // BackpressureHelper.add returns the previous demand. Only the call that raises
                // demand from zero runs an emission loop; a loop already running picks up the
                // extra demand through get().
                if (BackpressureHelper.add(this, n) == 0) {
                    if (n == Long.MAX_VALUE) {
                        fastPath();
                    } else {
                        slowPath(n);
                    }
                }
            }
        }

        @Override
        public final void cancel() {
            cancelled = true;
        }

        @Override
        public final int requestFusion(int mode) {
            // 只支持同步融合
            return mode & 1;
        }

        public abstract void fastPath();

        public abstract void slowPath(long r);
    }

    public static final class RangeSubscription
            extends AbstractRangeSubscription {
        public final org.reactivestreams.Subscriber<? super Long> downstream;

        public RangeSubscription(org.reactivestreams.Subscriber<? super Long> actual, long index, long end) {
            super(index, end);
            this.downstream = actual;
        }

        @Override
        public final void slowPath(long r) {
            long idx = index;
            long end = this.end;
            org.reactivestreams.Subscriber<? super Long> a = downstream;
            long e = 0;

            for (; ; ) {
                while (e != r && idx != end) {
                    // Cancellation is checked before each value, so a cancel from inside onNext
                    // stops emission at the next step.
                    if (cancelled) {
                        return;
                    }

                    a.onNext(idx);

                    e++;
                    idx++;
                }

                if (idx == end) {
                    if (!cancelled) {
                        a.onComplete();
                    }
                    return;
                }

                // After a batch, demand is re-read. If no new requests arrived, the position is
                // saved and the emitted count is subtracted. Example on range 0 to 5: request(2)
                // emits 0 and 1, e and r are both 2, index becomes 2 and demand drops to 0, so the
                // loop exits. A later request(10) restarts at 2, emits 2, 3 and 4, then completes.
                r = get();
                if (e == r) {
                    index = idx;
                    r = addAndGet(-e);
                    if (r == 0L) {
                        break;
                    }
                    e = 0;
                }
            }
        }

        @Override
        public final void fastPath() {
            long end = this.end;
            org.reactivestreams.Subscriber<? super Long> a = downstream;

            // With unbounded demand, every remaining value is emitted without touching the request
            // count. Cancellation is still checked before each value and before completing.
            for (long i = index; i != end; i++) {
                if (cancelled) {
                    return;
                }

                a.onNext(i);
            }

            if (cancelled) {
                return;
            }
            a.onComplete();
        }
    }

    public static final class ConditionalRangeSubscription
            extends AbstractRangeSubscription {

        public final ConditionalSubscriber<? super Long> downstream;

        public ConditionalRangeSubscription(
                ConditionalSubscriber<? super Long> actual, long index, long end
        ) {
            super(index, end);
            this.downstream = actual;
        }

        @Override
        public final void slowPath(long r) {
            long idx = index;
            long end = this.end;
            ConditionalSubscriber<? super Long> a = downstream;
            long e = 0;

            for (; ; ) {
                while (e != r && idx != end) {
                    if (cancelled) {
                        return;
                    }

                    // A value the subscriber rejects through tryOnNext still advances idx but does
                    // not count toward e, so rejected values do not use up requested demand.
                    if (a.tryOnNext(idx)) {
                        e++;
                    }

                    idx++;
                }

                if (idx == end) {
                    if (!cancelled) {
                        a.onComplete();
                    }
                    return;
                }

                r = get();
                if (e == r) {
                    index = idx;
                    r = addAndGet(-e);
                    if (r == 0L) {
                        break;
                    }
                    e = 0;
                }
            }
        }

        @Override
        public final void fastPath() {
            long end = this.end;
            ConditionalSubscriber<? super Long> a = downstream;

            for (long i = index; i != end; i++) {
                if (cancelled) {
                    return;
                }

                // With unbounded demand there is no count to keep, so the tryOnNext result is
                // ignored.
                a.tryOnNext(i);
            }

            if (cancelled) {
                return;
            }
            a.onComplete();
        }
    }
}
