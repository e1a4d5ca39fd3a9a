/*
 * Forwards items from a source Flowable until one of them satisfies the predicate. Each item is
 * passed downstream first and tested afterwards. The first match cancels upstream and completes
 * downstream, so the matching item is the last one delivered. TakeWhileObserver sits between
 * source and subscriber and passes request and cancel straight upstream. Its done flag stops every
 * signal after a terminal event.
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

public final class ObservableTakeWhile<T> extends AbstractFlowable<T, T> {

    public final Predicate<? super T> predicate;

    public ObservableTakeWhile(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        TakeWhileObserver<T> parent = new TakeWhileObserver<>(observer, predicate);
        source.subscribe(parent);
    }

    public static final class TakeWhileObserver<T>
            implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Subscription upstream;

        public boolean done;

        public TakeWhileObserver(Subscriber<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription d) {
            // validate rejects a second subscription while one is already set, so only the first
            // upstream is kept and downstream gets onSubscribe once.
            if (SubscriptionHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            Subscriber<? super T> actual = downstream;

            // Because items are emitted before they are tested, the matching value does reach
            // downstream. For source 1, 2, 3 with predicate x == 2, downstream gets 1 and 2 and
            // then completion.
            actual.onNext(value);

            boolean matched;

            try {
                matched = predicate.test(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A throwing predicate cancels upstream and routes the error downstream through
                // onError, after the value it tested was already delivered.
                upstream.cancel();
                onError(e);
                return;
            }

            // completes once a value matches the predicate
            if (matched) {
                done = true;
                upstream.cancel();
                actual.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error that arrives after termination cannot go downstream again, so it goes to
            // the global RxJavaPlugins error handler.
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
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
