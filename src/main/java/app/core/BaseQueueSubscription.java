/*
 * Abstract base for a queue-style subscription used in operator fusion. Subclasses supply cancel,
 * clear, isEmpty, poll, request and requestFusion. Both offer methods are final and always throw,
 * so items can never be pushed in through this type.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseQueueSubscription<T> extends AtomicLong implements io.reactivex.internal.fuseable.QueueSubscription<T> {
    @Override
    public abstract void cancel();

    @Override
    public abstract void clear();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract T poll() throws Exception;

    @Override
    public abstract void request(long j);

    @Override
    public abstract int requestFusion(int mode);

    @Override
    public final boolean offer(T t) {
        throw new java.lang.UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T t, T t2) {
        throw new java.lang.UnsupportedOperationException("Should not be called!");
    }
}
