/*
 * Base for operators that reduce a Flowable to at most one value. It subscribes upstream with
 * unbounded demand, emits through DeferredScalarSubscription and leaves onNext to subclasses.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public abstract class MappingSubscriber<T, R> extends io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription<R> implements FlowableSubscriber<T> {
    public Subscription upstream;

    public MappingSubscriber(org.reactivestreams.Subscriber<? super R> actual) {
        super(actual);
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);

            // Requesting Long.MAX_VALUE takes every upstream item, since the downstream's demand
            // is met by the single deferred value.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.cancel();
    }


    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable t) {
        // Clearing value drops any partial result before the error reaches downstream.
        value = null;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
