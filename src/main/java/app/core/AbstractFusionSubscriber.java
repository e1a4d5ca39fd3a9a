/*
 * Base for a subscriber that sits between an upstream source and a downstream subscriber while
 * also serving as that downstream's queue subscription, so items can be pulled through poll in
 * fused mode. onSubscribe stores the upstream and, when it is itself a queue subscription, keeps
 * it as queue for negotiateFusion, clear and isEmpty. Subclasses supply requestFusion, onNext and
 * poll. The done flag is shared by onComplete and onError, so only the first terminal signal
 * reaches downstream.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.exceptions.CompositeException;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public abstract class AbstractFusionSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    public final org.reactivestreams.Subscriber<? super R> downstream;
    public boolean done;
    public QueueSubscription<T> queue;
    public int sourceMode;
    public Subscription subscription;

    public abstract int requestFusion(int i);

    public AbstractFusionSubscriber(org.reactivestreams.Subscriber<? super R> streamObserver) {
        this.downstream = streamObserver;
    }

    /**
     * Fatal errors are rethrown at once; otherwise upstream is cancelled before the error is
     * passed on, so no more items arrive after the failure.
     */
    public final void fail(Throwable th) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th);
        this.subscription.cancel();
        onError(th);
    }

    public final int negotiateFusion(int i) {
        QueueSubscription<T> queueSubscription = this.queue;
        // Without an upstream queue, or when the request has bit 4 set, fusion is refused with 0
        // and sourceMode keeps its old value.
        if (queueSubscription == null || (i & 4) != 0) {
            return 0;
        }
        int requestFusion = queueSubscription.requestFusion(i);
        if (requestFusion != 0) {
            this.sourceMode = requestFusion;
        }
        return requestFusion;
    }

    @Override
    public void cancel() {
        this.subscription.cancel();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public abstract void onNext(Object obj);

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        // A second terminal error cannot go downstream, so it is sent to the global RxJavaPlugins
        // handler instead.
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // validate rejects a second subscription. Both fields are set before
        // downstream.onSubscribe because downstream may request or ask for fusion from inside that
        // call.
        if (SubscriptionHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            if (subscription instanceof QueueSubscription) {
                this.queue = (QueueSubscription) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long j) {
        this.subscription.request(j);
    }

    @Override
    public final boolean offer(R r, R r2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public abstract R poll() throws Throwable;
}
