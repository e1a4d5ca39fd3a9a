/*
 * Flowable operator that drops items while the predicate returns true and, from the first item it
 * rejects, forwards that item and every later one untested. subscribeActual wraps the downstream
 * in a FilterSubscriber and subscribes it to the source. The subscriber hands itself downstream as
 * the Subscription and forwards requests and cancellation unchanged. The done flag marks the
 * switch and is never reset.
 */
package app.core;





import io.reactivex.functions.Predicate;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final
class FilterOperator<T> extends AbstractSourceObservable<T, T> {
    public final Predicate<? super T> predicate;

    public FilterOperator(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        upstream.subscribe(new FilterSubscriber<T>(observer, predicate));
    }

    public static final class FilterSubscriber<T> implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Subscription upstream;

        public boolean done;

        public FilterSubscriber(Subscriber<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // SubscriptionHelper.validate accepts only the first non-null subscription; a second
            // one is cancelled and reported instead of replacing upstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Once an item has failed the predicate, every later item passes through without being
            // tested.
            if (done) {
                downstream.onNext(t);
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other predicate failure cancels the source and
                // ends the stream with that error, so the failing item is never emitted.
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                downstream.onError(ex);
                return;
            }
            if (b) {
                // A dropped item used up one unit of downstream demand, so one more is requested.
                // With 3 requested and two matching items first, upstream is asked for 5 in total
                // and downstream still gets 3.
                upstream.request(1);
            } else {
                done = true;
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
