/*
 * Passes a size up to CircularQueueBase and redeclares every queue operation as abstract, so each
 * concrete subclass must supply offer, poll and peek, their relaxed forms, the drain and fill
 * overloads, and both index reads.
 */
package app.core;

public abstract class SpscQueueBase<E> extends CircularQueueBase<E> {
    public SpscQueueBase(int size) {
        super(size);
    }

    @Override
    public abstract boolean offer(Object e);

    @Override
    public abstract Object poll();

    @Override
    public abstract Object peek();

    /**
     * The three drain overloads and the three fill overloads take a count limit, a wait strategy
     * with an exit condition, or neither.
     */
    @Override
    public abstract int drain(MessagePassingQueue.Consumer2 consumer, int limit);

    @Override
    public abstract void drain(MessagePassingQueue.Consumer2 consumer, MessagePassingQueue.WaitStrategy waitStrategy, MessagePassingQueue.ExitCondition exitCondition);

    @Override
    public abstract int drain(MessagePassingQueue.Consumer2 consumer);

    @Override
    public abstract boolean relaxedOffer(Object e);

    @Override
    public abstract Object relaxedPoll();

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2 supplier, int limit);

    @Override
    public abstract void fill(MessagePassingQueue.Supplier2 supplier, MessagePassingQueue.WaitStrategy waitStrategy, MessagePassingQueue.ExitCondition exitCondition);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2 supplier);

    @Override
    public abstract long lvConsumerIndex();

    @Override
    public abstract long lvProducerIndex();
}
