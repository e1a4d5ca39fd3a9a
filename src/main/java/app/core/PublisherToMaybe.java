/*
 * Adapts a Reactive Streams Publisher to an RxJava Maybe. Each subscription creates a
 * LastItemSubscriber that requests every item and overwrites a single slot with each one. On
 * completion the subscriber emits that slot through onSuccess, or completes empty if nothing
 * arrived; an error clears the slot and is passed through. The subscriber is also the Disposable
 * handed downstream.
 */
package app.core;





import org.reactivestreams.Publisher;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

// Emits the last item of the source, or completes empty when there is none
public final class PublisherToMaybe<T> extends Maybe<T> {
    public final Publisher<T> source;

    public PublisherToMaybe(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> resultObserver) {
        // A fresh subscriber per MaybeObserver keeps each observer's last value separate.
        LastItemSubscriber<T> lastItemSubscriber = new LastItemSubscriber<>(resultObserver);
        this.source.subscribe(lastItemSubscriber);
    }

    public static final class LastItemSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public Subscription subscription;
        public T value;

        public LastItemSubscriber(MaybeObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            Subscription s = this.subscription;
            return s == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Only the first subscription passes validate; any later one is not stored.
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                // Downstream receives the disposable before the request, so it can cancel before
                // any item arrives. Long.MAX_VALUE asks for the whole stream, since only the last
                // item is kept.
                this.downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T value) {
            // Earlier items are simply dropped; for items A, B, C only C remains at completion.
            this.value = value;
        }

        @Override
        public void onError(Throwable t) {
            this.subscription = SubscriptionHelper.CANCELLED;
            this.value = null;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Setting CANCELLED first makes isDisposed return true once the stream has ended.
            this.subscription = SubscriptionHelper.CANCELLED;
            T v = this.value;
            // A null slot means no item arrived, because RxJava streams do not carry null items.
            if (v != null) {
                this.value = null;
                this.downstream.onSuccess(v);
                return;
            }
            this.downstream.onComplete();
        }
    }
}
