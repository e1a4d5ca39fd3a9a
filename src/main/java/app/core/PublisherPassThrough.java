/*
 * Relays a Flowable to each subscriber unchanged. subscribeActual wraps the subscriber in a
 * ForwardingSubscriber, which passes signals down and passes requests and cancellation up. The
 * wrapper serves as the downstream's Subscription, so the downstream never holds the upstream
 * Subscription directly.
 */
package app.core;




import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class PublisherPassThrough<T> extends AbstractSourceObservable<T, T> {
    public PublisherPassThrough(Flowable<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        this.source.subscribe(new ForwardingSubscriber<>(s));
    }

    public static final class ForwardingSubscriber<T> implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public Subscription upstream;

        public ForwardingSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription while upstream is already set and cancels it,
            // so downstream sees onSubscribe at most once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // request and cancel rely on onSubscribe having stored upstream first.
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
