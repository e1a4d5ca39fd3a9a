/*
 * Folds every upstream item into one accumulated value with the reducer and emits that value once
 * the source completes, or just completes if nothing arrived. ReducePublisher only wraps each
 * downstream in a ReduceSubscriber, which requests all items without bound and keeps the running
 * value in the inherited value field. Setting upstream to the CANCELLED sentinel marks the
 * subscriber as finished, so later items are ignored and later errors go to RxJavaPlugins2.
 */
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Reduces the Flowable2 sequence via a function into a single value or completes empty
 * if the source is empty.
 *
 * @param <T> the value type of the source and the result
 */
public final class ReducePublisher<T> extends AbstractSourceObservable<T, T> {

    public final Function1<T, T, T> reducer;

    public ReducePublisher(Flowable2<T> subscribers, Function1<T, T, T> reducer) {
        super(subscribers);
        this.reducer = reducer;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> streamObserver) {
        upstream.subscribe(new ReduceSubscriber<>(streamObserver, reducer));
    }

    public static final class ReduceSubscriber<T> extends DeferredScalarSubscriber<T> implements TypedObserver<T> {

        public final Function1<T, T, T> reducer;
        public Subscription upstream;

        public ReduceSubscriber(StreamObserver<? super T> actual, Function1<T, T, T> reducer) {
            super(actual);
            this.reducer = reducer;
        }

        @Override
        public void cancel() {
            super.cancel();
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription upstream) {
            // validate rejects a second subscription while one is already set.
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);

                // The request is unbounded because only the final accumulated value is emitted,
                // not the individual items.
                upstream.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (upstream == SubscriptionHelper.CANCELLED) {
                return;
            }
            T v = value;
            // The first item seeds the accumulator without a reducer call. For example, items 1, 2
            // and 3 under addition give 1, then 3, then 6.
            if (v == null) {
                value = t;
            } else {
                try {
                    // A null result from the reducer is turned into an exception here, so it takes
                    // the same error path as a throwing reducer.
                    value = ObjectHelper.requireNonNull(reducer.apply(v, t), "The reducer returned a null value");
                } catch (Throwable ex) {
                    Exceptions2.throwIfFatal(ex);
                    // Cancels upstream before signalling, so no more items reach the failed
                    // reducer. onError then sets the CANCELLED marker.
                    upstream.cancel();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second error, or an error after cancellation, goes to the global handler instead
            // of downstream, because a stream may signal a terminal event only once.
            if (upstream == SubscriptionHelper.CANCELLED) {
                RxJavaPlugins2.onError(t);
                return;
            }
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (upstream == SubscriptionHelper.CANCELLED) {
                return;
            }
            upstream = SubscriptionHelper.CANCELLED;
            T v = value;
            if (v != null) {
                // complete hands the accumulated value to the deferred-scalar base. The else
                // branch completes with no value for an empty source.
                complete(v);
            } else {
                downstream.onComplete();
            }
        }
    }
}
