/*
 * Wraps a Flowable so that an upstream error accepted by the predicate ends the stream with
 * onComplete instead of onError; items and normal completion pass through unchanged.
 * subscribeActual places one ErrorCompleteSubscriber between the source and each subscriber. That
 * object also serves as the downstream Subscription, relaying request and cancel to the upstream
 * Subscription it stored in onSubscribe.
 */
package app.core;



import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.functions.Predicate;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class ErrorCompleteOperator<T> extends AbstractFlowable<T, T> {

    public final Predicate<? super Throwable> predicate;

    public ErrorCompleteOperator(Flowable<T> source, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(final Subscriber<? super T> s) {
        ErrorCompleteSubscriber<T> sub = new ErrorCompleteSubscriber<T>(s, predicate);
        source.subscribe(sub);
    }

    public static final class ErrorCompleteSubscriber<T> implements FlowableSubscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public final Predicate<? super Throwable> predicate;

        public Subscription upstream;

        public ErrorCompleteSubscriber(Subscriber<? super T> downstream, Predicate<? super Throwable> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate refuses a second subscription by cancelling the new one, so upstream keeps
            // the first and downstream sees onSubscribe only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            Subscriber<? super T> downstream = this.downstream;
            boolean b;

            // If the predicate itself throws, downstream gets a CompositeException holding both
            // the original error and the predicate's failure; throwIfFatal rethrows fatal errors
            // instead.
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
                return;
            }

            // For example, with t -> t instanceof TimeoutException, a timeout completes the
            // stream, while any other exception still arrives as onError.
            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(t);
            }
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
