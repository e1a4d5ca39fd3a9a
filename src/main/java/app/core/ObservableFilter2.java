/*
 * Flowable operator that passes items downstream while a predicate holds and ends the stream at
 * the first item that fails it. subscribeActual wraps each downstream subscriber in a
 * FilterSubscriber, which sits between the source and the downstream. It forwards requests and
 * cancellation unchanged and uses its done flag to suppress every signal after termination.
 */
package app.core;



import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.functions.Predicate;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class ObservableFilter2<T> extends AbstractFlowable<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableFilter2(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        // A new subscriber is made for each subscription, so subscribers share no state.
        FilterSubscriber<T> filterSubscriber = new FilterSubscriber<T>(s, predicate);
        source.subscribe(filterSubscriber);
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
            // validate refuses a second subscription once upstream is already set.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                // A throwing predicate cancels upstream and routes the error through onError;
                // throwIfFatal rethrows fatal errors instead.
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                onError(e);
                return;
            }

            if (b) {
                downstream.onNext(t);
            } else {
                // With the test x < 3 on 1, 2, 5, 1, the items 1 and 2 are emitted, 5 sets done,
                // cancels upstream and completes, and the final 1 is never delivered. Each item is
                // either forwarded or ends the stream, so no extra request is needed to make up
                // for an item.
                done = true;
                upstream.cancel();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // Errors that arrive after termination go to RxJavaPlugins, because the downstream has
            // already received its terminal signal.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // A completion that arrives after done is ignored, so the downstream gets exactly one
            // terminal signal.
            if (done) {
                return;
            }
            done = true;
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
