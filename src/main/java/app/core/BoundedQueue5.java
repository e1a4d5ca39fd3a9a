package app.core;

/**
 * Re-declares every queue operation abstract with no state or behaviour, so each concrete subclass
 * must implement all of them, including the fill and drain overloads.
 */
public abstract class BoundedQueue5<E> extends BoundedQueueBase<E> {

    @Override
    public abstract int capacity();

    @Override
    public abstract boolean offer(Object e);

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract Object relaxedPoll();

    @Override
    public abstract boolean relaxedOffer(Object e);

    @Override
    public abstract int fill(PassingQueue.Supplier2 supplier, int i);

    @Override
    public abstract void fill(PassingQueue.Supplier2 supplier, PassingQueue.WaitStrategy waitStrategy, PassingQueue.ExitCondition exitCondition);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();

    @Override
    public abstract int fill(PassingQueue.Supplier2 supplier);

    @Override
    public abstract int drain(PassingQueue.Consumer2 consumer, int i);

    @Override
    public abstract int drain(PassingQueue.Consumer2 consumer);

    @Override
    public abstract void drain(PassingQueue.Consumer2 consumer, PassingQueue.WaitStrategy waitStrategy, PassingQueue.ExitCondition exitCondition);
}
