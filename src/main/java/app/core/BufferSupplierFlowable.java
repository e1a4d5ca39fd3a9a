/*
 * Gathers every item from the upstream flowable into one collection taken from collectionSupplier
 * for each subscription, and emits that collection once when upstream completes. subscribeActual
 * builds the collection and stores it in a CollectionSubscriber's value before subscribing
 * upstream. An upstream error drops the collection and passes the error on.
 */
package app.core;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferSupplierFlowable<T, U extends Collection<? super T>> extends AbstractSourceObservable<T, U> {
    public final Callable<U> collectionSupplier;

    public BufferSupplierFlowable(Flowable2<T> flowable2, Callable<U> callable) {
        super(flowable2);
        this.collectionSupplier = callable;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super U> streamObserver) {
        U call;
        // If the supplier throws, or the null check after it throws, the error reaches the
        // observer through EmptySubscription.error and upstream is never subscribed.
        try {
            call = this.collectionSupplier.call();
            ObjectHelper.requireNonNull(call, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable th) {
            Exceptions2.throwIfFatal(th);
            EmptySubscription.error(th, streamObserver);
            return;
        }
        CollectionSubscriber collectionSubscriber = new CollectionSubscriber(streamObserver);
        collectionSubscriber.value = call;
        this.upstream.subscribe(collectionSubscriber);
    }

    public static final class CollectionSubscriber<T, U extends Collection<? super T>> extends DeferredSubscriber<U> implements TypedObserver<T>, Subscription {
        public Subscription upstream;

        @Override
        public final void cancel() {
            // Cancels this subscriber's own downstream state and then the upstream source.
            super.cancel();
            this.upstream.cancel();
        }

        @Override
        public final void onComplete() {
            complete(this.value);
        }

        @Override
        public final void onError(Throwable th) {
            // Clearing the collection turns any later onNext into a no-op.
            this.value = null;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            Collection collection = (Collection) this.value;
            if (collection != null) {
                collection.add(t);
            }
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            // validate rejects a second subscription. upstream is stored before downstream sees
            // this object, so a cancel from downstream can reach it.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Requests everything at once, because the whole stream has to be gathered before
                // the single result exists.
                subscription.request(Long.MAX_VALUE);
            }
        }

        public CollectionSubscriber(StreamObserver<? super U> streamObserver) {
            super(streamObserver);
        }
    }
}
