/*
 * Replaces an upstream error with one fallback value. Each subscription wraps the downstream in a
 * subscriber that passes items and completion straight through. On error, the subscriber asks the
 * mapper for a value and completes with it. If the mapper throws or returns null, the original
 * error and the new failure are delivered together as a CompositeException.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorReturnOperator<T> extends AbstractSourceObservable<T, T> {

    public final ThrowingMapper<? super Throwable, ? extends T> fallback;

    public OnErrorReturnOperator(Flowable2<T> upstream, ThrowingMapper<? super Throwable, ? extends T> fallback) {
        super(upstream);

        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> downstream) {
        OnErrorReturnSubscriber<T> subscriber = new OnErrorReturnSubscriber<>(downstream, this.fallback);
        upstream.subscribe(subscriber);
    }

    public static final class OnErrorReturnSubscriber<T> extends ValueCompletingSubscriber<T, T> {

        public final ThrowingMapper<? super Throwable, ? extends T> fallback;

        public OnErrorReturnSubscriber(StreamObserver<? super T> downstream, ThrowingMapper<? super Throwable, ? extends T> fallback) {
            super(downstream);

            this.fallback = fallback;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            T v;

            try {
                // A null fallback also counts as a failure, because requireNonNull throws and
                // control lands in the catch block.
                v = ObjectHelper.requireNonNull(fallback.apply(t), "The valueSupplier returned a null value");
            } catch (Throwable e) {
                Exceptions2.throwIfFatal(e);
                // The upstream error comes first in the composite and the mapper's failure second.
                CompositeException ce = new CompositeException(t, e);
                downstream.onError(ce);
                return;
            }

            complete(v);
        }

        @Override
        public void onNext(T t) {
            // Each item passed downstream increments the inherited produced counter.
            ++produced;
            downstream.onNext(t);
        }
    }
}
