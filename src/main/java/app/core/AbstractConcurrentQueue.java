/*
 * Declares the abstract base for concurrent queues of E on top of AbstractQueue2. It re-declares
 * every queue operation as abstract, so each subclass must supply its own: relaxed and plain
 * offer, poll and peek, the consumer index, and batch drain and fill. The batch forms come bounded
 * by a limit, unbounded, or driven by a wait strategy and exit condition.
 */
package app.core;

public abstract class AbstractConcurrentQueue<E> extends AbstractQueue2<E> {

    /**
     * Only forwards capacity to AbstractQueue2; this class keeps no state of its own.
     */
    public AbstractConcurrentQueue(final int capacity) {
        super(capacity);
    }

    @Override
    public abstract boolean relaxedOffer(final E e);

    @Override
    public abstract E relaxedPoll();

    @Override
    public abstract E relaxedPeek();

    @Override
    public abstract int drain(final BatchQueue.Consumer2<E> c,
                              final int limit);

    @Override
    public abstract int fill(final BatchQueue.Supplier2<E> s,
                             final int limit);

    @Override
    public abstract int drain(final BatchQueue.Consumer2<E> c);

    @Override
    public abstract int fill(final BatchQueue.Supplier2<E> s);

    @Override
    public abstract boolean offer(final E e);

    @Override
    public abstract E poll();

    @Override
    public abstract E peek();

    @Override
    public abstract long lvConsumerIndex();

    @Override
    public abstract void drain(final BatchQueue.Consumer2<E> c,
                               final BatchQueue.WaitStrategy w,
                               final BatchQueue.ExitCondition e);

    @Override
    public abstract void fill(final BatchQueue.Supplier2<E> s,
                              final BatchQueue.WaitStrategy w,
                              final BatchQueue.ExitCondition e);

}
