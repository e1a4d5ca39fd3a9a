package app.core;


import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

/**
 * A Subscriber + Subscription implementation that puts every received signal, wrapped as a
 * notification, into the given queue and atomically manages the Subscription state.
 *
 * @param <T> the received value type.
 */
@SuppressWarnings("serial")
public
final class QueueSubscriber<T>
        extends AtomicReference<Subscription>
        implements FlowableSubscriber<T>, Subscription {

    /**
     * Offered at most once, after the first cancel that actually changes the state.
     */
    public static final Object TERMINATED = new Object();

    public final Queue<Object> queue;

    public QueueSubscriber(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public void onNext(T t) {
        queue.offer(NotificationLite.next(t));
    }

    @Override
    public void onError(Throwable t) {
        queue.offer(NotificationLite.error(t));
    }

    @Override
    public void onComplete() {
        queue.offer(NotificationLite.complete());
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first subscription is kept. The queue's reader then receives this wrapper, not
        // the upstream subscription.
        if (SubscriptionHelper.setOnce(this, s)) {
            queue.offer(NotificationLite.subscription(this));
        }
    }

    /**
     * Throws NullPointerException if called before onSubscribe, since the reference starts out
     * null.
     */
    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        if (SubscriptionHelper.cancel(this)) {
            queue.offer(TERMINATED);
        }
    }

    /**
     * Returns true if the subscription has been cancelled.
     *
     * @return true if the subscription has been cancelled.
     */
    public boolean isCancelled() {
        // True only after cancel(). It stays false while no subscription has arrived yet.
        return get() == SubscriptionHelper.CANCELLED;
    }
}
