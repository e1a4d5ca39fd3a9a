package app.core;

import org.reactivestreams.Subscription;

/**
 * An extension to the baseline Subscription and FuseableQueue combining interface that
 * represents an asynchronous source capable of queue-fusion.
 *
 * @param <T> the element type
 */
public interface QueueSubscription<T> extends FuseableQueue<T>, Subscription {
    @Override
    void cancel();

    @Override
    void clear();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(T obj);

    @Override
    boolean offer(T obj, T obj2);

    /**
     * Declared to throw any Throwable, so a fused consumer must catch failures raised while
     * polling.
     */
    @Override
    T poll() throws Throwable;

    @Override
    void request(long j);

    @Override
    int requestFusion(int i);
}
