/*
 * Future-backed subscriber that resolves to the only element of a stream. An empty stream resolves
 * to the default when one was given and fails otherwise.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class SingleOrDefaultObserver<T> extends FutureSubscriber<T> {
    public final boolean hasDefault;
    public final T defaultValue;

    public SingleOrDefaultObserver(boolean hasDefault, T defaultValue) {
        this.hasDefault = hasDefault;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onComplete() {
        if (isDone()) {
            return;
        }
        // The element is cleared and the subscription marked cancelled before completing. A null
        // value here means no element arrived, so an empty stream with hasDefault false fails with
        // NoSuchElementException.
        T obj = this.value;
        this.value = null;
        this.subscription.lazySet(SubscriptionHelper.CANCELLED);
        if (obj != null) {
            complete(obj);
        } else if (this.hasDefault) {
            complete(this.defaultValue);
        } else {
            completeExceptionally(new NoSuchElementException());
        }
    }

    @Override
    public void onNext(T value) {
        // A second element, as in 1 followed by 2, clears the stored value and fails the future
        // instead of replacing the value.
        if (this.value != null) {
            this.value = null;
            completeExceptionally(new IllegalArgumentException("Sequence contains more than one element!"));
        } else {
            this.value = value;
        }
    }

    // Two items are requested so that a second element can be detected.
    @Override
    public final void onStart(Subscription subscription) {
        subscription.request(2L);
    }
}
