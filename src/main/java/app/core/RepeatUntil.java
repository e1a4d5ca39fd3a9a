/*
 * Resubscribes to a Flowable source each time it completes, until the stop predicate returns true,
 * and relays every item to one downstream subscriber. One SubscriptionArbiter2 is handed
 * downstream once and takes each new upstream subscription in turn. The inner subscriber counts
 * the items of the current round and reports them to the arbiter before subscribing again.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.BooleanSupplier;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatUntil<T> extends AbstractSourceObservable<T, T> {
    public final BooleanSupplier stopPredicate;

    public RepeatUntil(io.reactivex.Flowable<T> source, BooleanSupplier stopPredicate) {
        super(source);
        this.stopPredicate = stopPredicate;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
        SubscriptionArbiter2 arbiter = new SubscriptionArbiter2(false);
        // Downstream receives the arbiter before the first subscription to the source, which
        // happens only in subscribeNext.
        observer.onSubscribe(arbiter);
        RepeatUntilSubscriber<T> parent =
                new RepeatUntilSubscriber<>(observer, stopPredicate, arbiter, upstream);
        parent.subscribeNext();
    }

    public static final class RepeatUntilSubscriber<T> extends AtomicInteger implements TypedObserver<T> {
        public final org.reactivestreams.Subscriber<? super T> downstream;
        public final SubscriptionArbiter2 arbiter;
        public final org.reactivestreams.Publisher<? extends T> source;
        public final BooleanSupplier stopPredicate;

        public long emitted;

        public RepeatUntilSubscriber(
                org.reactivestreams.Subscriber<? super T> actual, BooleanSupplier stopPredicate, SubscriptionArbiter2 arbiter, org.reactivestreams.Publisher<? extends T> source) {
            this.downstream = actual;
            this.arbiter = arbiter;
            this.source = source;
            this.stopPredicate = stopPredicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            arbiter.setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            // The count is handed to arbiter.produced at the start of the next round and then
            // reset.
            emitted++;
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            boolean b;
            try {
                // The predicate is checked only after a completion. If it throws, the throwable
                // goes downstream as an error and repetition stops.
                b = stopPredicate.getAsBoolean();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            if (b) {
                downstream.onComplete();
            } else {
                subscribeNext();
            }
        }

        // Resubscribes to the source; calls made while a resubscription runs are looped instead of nested.
        public final void subscribeNext() {
            // The counter works as a work-in-progress count. Only the call that raises it from 0
            // runs the loop; a call made during source.subscribe, such as a synchronous
            // onComplete, just increments it and returns.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {

                    if (arbiter.isCancelled()) {
                        return;
                    }

                    long e = emitted;
                    if (e != 0L) {
                        emitted = 0L;
                        arbiter.produced(e);
                    }

                    source.subscribe(this);


                    // Example: if one nested call arrived during subscribe, the count is 2 and
                    // missed is 1, so addAndGet(-1) leaves 1 and the loop subscribes again. With
                    // no nested call the count drops to 0 and the loop exits.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
