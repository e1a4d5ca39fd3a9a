package app.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Base class for a QueueSubscription whose offer methods are not supported.
 *
 * @param <T> the output value type
 */
public abstract class QueueSubscriptionBase<T> extends AtomicLong implements QueueSubscription<T> {

    /**
     * Both offer overloads always throw. Values only leave the queue through poll().
     */
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public abstract void cancel();

    @Override
    public abstract void clear();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract T poll() throws Throwable;

    @Override
    public abstract void request(long n);

    @Override
    public abstract int requestFusion(int mode);
}
