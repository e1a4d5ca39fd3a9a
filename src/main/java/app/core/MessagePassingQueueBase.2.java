/*
 * Abstract base for a message-passing queue built on ConcurrentCircularQueue, which receives the
 * capacity unchanged. It redeclares every queue operation as abstract: batch drain and fill, plain
 * and relaxed offer, poll and peek, and a read of the consumer index. A concrete subclass must
 * therefore implement all of them itself.
 */
package app.core;

public abstract class MessagePassingQueueBase<E> extends ConcurrentCircularQueue<E> {

    public MessagePassingQueueBase(int capacity) {
        super(capacity);
    }

    @Override
    public abstract int drain(MessagePassingQueue.Consumer2 c);

    @Override
    public abstract int drain(MessagePassingQueue.Consumer2 c, int limit);

    /**
     * Unlike the other drain overloads, this one returns no count and takes a WaitStrategy and
     * ExitCondition instead of a limit; the fill overload below mirrors this.
     */
    @Override
    public abstract void drain(MessagePassingQueue.Consumer2 c, MessagePassingQueue.WaitStrategy w, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2 supplier);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2 s, int limit);

    @Override
    public abstract void fill(MessagePassingQueue.Supplier2 s, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract long lvConsumerIndex();

    @Override
    public abstract Object poll();

    @Override
    public abstract Object peek();

    @Override
    public abstract boolean offer(Object e);

    @Override
    public abstract Object relaxedPoll();

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract boolean relaxedOffer(Object e);
}
