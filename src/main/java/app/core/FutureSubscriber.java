/*
 * Bridges a Flowable to a CompletableFuture. Subclasses receive items through onNext and
 * onComplete. Settling the future from either side cancels the upstream subscription held in the
 * shared atomic reference.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureSubscriber<T> extends CompletableFuture<T> implements FlowableSubscriber<T> {
    public final AtomicReference<Subscription> subscription = new AtomicReference<>();
    public T value;

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onNext(T t);

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Upstream is cancelled before the future settles, so cancelling the future stops further
        // items.
        SubscriptionHelper.cancel(this.subscription);
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean complete(T value) {
        SubscriptionHelper.cancel(this.subscription);
        return super.complete(value);
    }

    @Override
    public final boolean completeExceptionally(Throwable e) {
        SubscriptionHelper.cancel(this.subscription);
        return super.completeExceptionally(e);
    }

    @Override
    public final void onError(Throwable e) {
        this.value = null;
        // The source has already terminated, so marking the slot cancelled first turns the later
        // cancel inside completeExceptionally into a no-op.
        this.subscription.lazySet(SubscriptionHelper.CANCELLED);
        if (!completeExceptionally(e)) {
            // If the future was already settled, the error goes to the global RxJava error handler
            // instead.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // setOnce accepts only the first subscription and cancels and reports any later one, so
        // onStart runs once.
        if (SubscriptionHelper.setOnce(this.subscription, s)) {
            onStart(s);
        }
    }

    // Called once the upstream subscription has been set.
    public abstract void onStart(Subscription s);
}
