/*
 * Flowable emitting consecutive longs from start up to, but not including, start + count, with
 * backpressure and synchronous fusion. Subscribing picks a plain or a conditional subscription.
 * Both share a base that holds the next index, a cancel flag and the requested count, which the
 * subscription itself keeps as its atomic value. request adds to that count, and only the call
 * that raises it from zero runs an emit loop: fastPath for an unbounded request, slowPath
 * otherwise.
 */
package app.core;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.operators.ConditionalSubscriber;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class LongRangeFlowable extends Flowable<Long> {

    public final long start;

    public final long end;

    public LongRangeFlowable(long start, long count) {
        this.start = start;
        // end is exclusive: start 5 and count 3 give end 8 and emit 5, 6, 7. The sum is plain long
        // addition, so it wraps near Long.MAX_VALUE.
        this.end = start + count;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super Long> s) {
        // A conditional subscriber can refuse an item, and its slow path counts only accepted
        // items against the request.
        if (s instanceof ConditionalSubscriber) {
            s.onSubscribe(new ConditionalRangeSubscription((ConditionalSubscriber<? super Long>) s, start, end));
        } else {
            s.onSubscribe(new RangeSubscription(s, start, end));
        }
    }

    public abstract static class LongRangeSubscriptionBase extends QueueSubscriptionBase<Long> {

        public final long end;

        /**
         * Next value to emit. poll advances it in fused mode, and slowPath saves its position here
         * when it pauses.
         */
        public long index;

        public volatile boolean cancelled;

        public LongRangeSubscriptionBase(long index, long end) {
            this.index = index;
            this.end = end;
        }

        /**
         * Masking with 1 answers SYNC when that bit is asked for and NONE otherwise: a request for
         * ASYNC alone (2) returns 0.
         */
        @Override
        public final int requestFusion(int mode) {
            // only synchronous fusion is supported
            return mode & 1;
        }

        @Override
        public final Long poll() {
            // In synchronous fusion the consumer pulls values itself, and null marks the end: with
            // index 7 and end 8, poll returns 7 and then null.
            long i = index;
            if (i == end) {
                return null;
            }
            index = i + 1;
            return i;
        }

        @Override
        public final boolean isEmpty() {
            return index == end;
        }

        @Override
        public final void clear() {
            // Moving index to end makes isEmpty true and every later poll return null.
            index = end;
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // BackpressureHelper.add caps the total at Long.MAX_VALUE and returns the previous
                // count. Only the caller that sees 0 enters the loop, while a running loop picks
                // up later requests through get().
                if (BackpressureHelper.add(this, n) == 0) {
                    // The test uses the argument n, not the accumulated total, so only a single
                    // unbounded request selects the fast path.
                    if (n == Long.MAX_VALUE) {
                        fastPath();
                    } else {
                        slowPath(n);
                    }
                }
            }
        }

        public abstract void fastPath();

        public abstract void slowPath(long r);

        @Override
        public final void cancel() {
            cancelled = true;
        }
    }

    public static final class RangeSubscription extends LongRangeSubscriptionBase {

        public final org.reactivestreams.Subscriber<? super Long> downstream;

        public RangeSubscription(org.reactivestreams.Subscriber<? super Long> actual, long start, long end) {
            super(start, end);
            this.downstream = actual;
        }

        @Override
        public final void fastPath() {
            // Emits every remaining value without updating the counter and checks cancel before
            // each value. The counter stays at Long.MAX_VALUE, so later requests never start
            // another loop.
            long f = end;
            org.reactivestreams.Subscriber<? super Long> a = downstream;
            for (long i = index; i != f; i++) {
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

        @Override
        public final void slowPath(long r) {
            long f = end;
            // e counts values emitted against the allowance r in the current round.
            long e = 0;
            long i = index;
            org.reactivestreams.Subscriber<? super Long> a = downstream;

            for (; ; ) {
                while (e != r && i != f) {

                    if (cancelled) {
                        return;
                    }

                    a.onNext(i);

                    e++;
                    i++;
                }

                if (i == f) {
                    if (!cancelled) {
                        a.onComplete();
                    }
                    return;
                }

                // Reads the count again: requests that arrived during the round make r larger than
                // e, so emitting continues.
                r = get();

                // Only when all of r has been emitted does the loop store its position and
                // subtract e. Example: a request of 3 emits three values, get() returns 3, and
                // addAndGet(-3) gives 0, so the loop exits and the next request resumes from the
                // saved index. If a request of 2 had arrived meanwhile, get() returns 5, and two
                // more values go out first.
                if (e == r) {
                    index = i;
                    r = addAndGet(-e);
                    if (r == 0L) {
                        break;
                    }
                    e = 0L;
                }
            }
        }
    }

    public static final class ConditionalRangeSubscription extends LongRangeSubscriptionBase {

        public final ConditionalSubscriber<? super Long> downstream;

        public ConditionalRangeSubscription(ConditionalSubscriber<? super Long> actual, long start, long end) {
            super(start, end);
            this.downstream = actual;
        }

        @Override
        public final void fastPath() {
            long f = end;
            ConditionalSubscriber<? super Long> a = downstream;
            for (long i = index; i != f; i++) {
                if (cancelled) {
                    return;
                }
                // The result of tryOnNext is ignored here because demand is unbounded.
                a.tryOnNext(i);
            }
            if (cancelled) {
                return;
            }
            a.onComplete();
        }

        @Override
        public final void slowPath(long r) {
            long f = end;
            long e = 0;
            long i = index;
            ConditionalSubscriber<? super Long> a = downstream;

            for (; ; ) {

                while (e != r && i != f) {

                    if (cancelled) {
                        return;
                    }

                    // A refused value still uses up an index but not a request: with a request of
                    // 2, refusing 5 and accepting 6 and 7 emits three values to reach e = 2.
                    if (a.tryOnNext(i)) {
                        e++;
                    }

                    i++;
                }

                if (i == f) {
                    if (!cancelled) {
                        a.onComplete();
                    }
                    return;
                }

                r = get();

                if (e == r) {
                    index = i;
                    r = addAndGet(-e);
                    if (r == 0L) {
                        break;
                    }
                    e = 0L;
                }
            }
        }
    }
}
