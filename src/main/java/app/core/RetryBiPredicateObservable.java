/*
 * Resubscribes to the source Flowable after each error for as long as the predicate returns true,
 * given the retry count and the error. A SubscriptionArbiter sits between downstream and each
 * successive source subscription so that unfulfilled demand carries over. RxSubscriber's atomic
 * counter keeps resubscription in a loop instead of nested calls.
 */
package app.core;




import org.reactivestreams.Subscriber;
import org.reactivestreams.Publisher;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;
import org.reactivestreams.Subscription;

public final class RetryBiPredicateObservable<T> extends AbstractFlowable<T, T> {
    public final ThrowingBiPredicate<? super Integer, ? super Throwable> predicate;

    public RetryBiPredicateObservable(Flowable<T> source, ThrowingBiPredicate<? super Integer, ? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        SubscriptionArbiter arbiter = new SubscriptionArbiter(false);
        // Downstream receives the arbiter before any source subscription exists, so its requests
        // are held and passed on to each upstream as it attaches.
        s.onSubscribe(arbiter);
        new RxSubscriber<>(s, this.predicate, arbiter, this.source).drain();
    }

    public static final class RxSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T> {
        public final SubscriptionArbiter arbiter;
        public final Subscriber<? super T> downstream;
        public final ThrowingBiPredicate<? super Integer, ? super Throwable> errorPredicate;
        public long emittedCount;
        public final Publisher<? extends T> source;
        public int retryCount;

        public RxSubscriber(Subscriber<? super T> actual, ThrowingBiPredicate<? super Integer, ? super Throwable> errorPredicate, SubscriptionArbiter arbiter, Publisher<? extends T> source) {
            super();
            this.downstream = actual;
            this.arbiter = arbiter;
            this.source = source;
            this.errorPredicate = errorPredicate;
        }

        public final void drain() {
            // Only the caller that moves the counter from zero runs the loop. A drain requested
            // meanwhile just raises the counter, so the running loop subscribes again.
            if(getAndIncrement() == 0) {
                int missing = 1;

                while(!this.arbiter.isCancelled()) {
                    // Items already delivered are deducted from the arbiter's outstanding demand
                    // before resubscribing. For example, with 10 requested and 3 emitted before an
                    // error, the next subscription is asked for 7.
                    long c = this.emittedCount;
                    if(c != 0L) {
                        this.emittedCount = 0L;
                        this.arbiter.produced(c);
                    }

                    this.source.subscribe(this);
                    // Subtracts the drains handled so far. A nonzero result means another error
                    // arrived during subscribe, and the loop must run again.
                    missing = this.addAndGet(-missing);
                    if(missing == 0) {
                        break;
                    }
                }

            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            this.arbiter.setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            ++this.emittedCount;
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            Subscriber<? super T> actual = this.downstream;

            boolean shouldRetry;
            try {
                // The count is incremented first, so the predicate sees 1 on the first error and 2
                // on the second.
                shouldRetry = this.errorPredicate.test(++this.retryCount, t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A throwing predicate ends the stream with both the source error and the
                // predicate's error, and no retry happens.
                actual.onError(new CompositeException(new Throwable[]{t, ex}));
                return;
            }

            if(!shouldRetry) {
                this.downstream.onError(t);
            } else {
                this.drain();
            }

        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
