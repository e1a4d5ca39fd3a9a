/*
 * Passes upstream items downstream while the predicate accepts them. The first rejected item
 * cancels the upstream and completes the downstream, so later items are never tested. Each
 * subscriber gets its own FilterSubscriber between upstream and downstream. It forwards request
 * and cancel upstream and keeps a done flag, so at most one terminal signal goes down.
 */
package app.core;




import io.reactivex.exceptions.Exceptions;
import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class FlowableFilter<T> extends AbstractSourceObservable<T, T> {
    public final Predicate<? super T> predicate;

    public FlowableFilter(Flowable<T> flowable, Predicate<? super T> predicate) {
        super(flowable);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        FilterSubscriber filterSubscriber = new FilterSubscriber(subscriber, this.predicate);
        this.upstream.subscribe(filterSubscriber);
    }

    public static final class FilterSubscriber<T> implements FlowableSubscriber<T>, Subscription {
        /**
         * Set on the first terminal event, including a predicate rejection or failure. After that,
         * onNext is ignored and onComplete does nothing.
         */
        public boolean done;
        public final Subscriber<? super T> downstream;
        public final Predicate<? super T> predicate;
        public Subscription subscription;

        public FilterSubscriber(Subscriber<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void cancel() {
            this.subscription.cancel();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // A second error cannot go downstream once terminated, so it is sent to the global
                // RxJava error handler instead of being dropped.
                RxJavaPlugins.onError(th);
            } else {
                this.done = true;
                this.downstream.onError(th);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown. Any other predicate failure cancels upstream before
                // signalling, so no more items arrive. done is still false at this point, so
                // onError forwards the error.
                Exceptions.throwIfFatal(th);
                this.subscription.cancel();
                onError(th);
                return;
            }
            Subscriber<? super T> subscriber = this.downstream;
            if (test) {
                subscriber.onNext(t);
                return;
            }
            // first rejected item ends the stream
            this.done = true;
            this.subscription.cancel();
            subscriber.onComplete();
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate refuses a second subscription, cancelling it and reporting the error, so
            // the first one is kept.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            this.subscription.request(n);
        }
    }
}
