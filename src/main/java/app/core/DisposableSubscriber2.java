/*
 * Base subscriber that requests an unbounded stream as soon as it is subscribed and can be
 * cancelled through the Disposable interface. The subscription is held in an atomic reference that
 * dispose and isDisposed share. Subclasses supply onNext, onError and onComplete.
 */
package app.core;



import io.reactivex.rxjava3.internal.util.EndConsumerHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber2<T> implements FlowableSubscriber<T>, Disposable {

    public final AtomicReference<Subscription> subscription = new AtomicReference<>();

    @Override
    public final void onSubscribe(Subscription subscription) {
        // setOnce stores only the first subscription; a later one is refused, setOnce returns
        // false, and no request is made.
        if (EndConsumerHelper.setOnce(this.subscription, subscription, getClass())) {
            this.subscription.get().request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final boolean isDisposed() {
        // Cancelling swaps in the CANCELLED marker, which this check compares by identity.
        return subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

}
