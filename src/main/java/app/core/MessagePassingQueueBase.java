/*
 * An abstract bounded queue that re-declares the message-passing operations as abstract. A
 * subclass must supply the batch drain and fill forms, the consumer and producer index reads, and
 * strict and relaxed offer, peek and poll. The constructor only passes the capacity on to
 * BoundedQueue.
 */
package app.core;

public abstract class MessagePassingQueueBase<E> extends BoundedQueue<E> {
    public MessagePassingQueueBase(int capacity) {
        super(capacity);
    }

    @Override
    public abstract int drain(MessagePassingQueue.Consumer2 consumer);

    /**
     * The limit and plain forms return an int count, while the wait and exit forms return nothing.
     */
    @Override
    public abstract int drain(MessagePassingQueue.Consumer2 consumer, int limit);

    @Override
    public abstract void drain(MessagePassingQueue.Consumer2 consumer, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2 supplier);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2 supplier, int limit);

    @Override
    public abstract void fill(MessagePassingQueue.Supplier2 supplier, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract long lvConsumerIndex();

    @Override
    public abstract long lvProducerIndex();

    /**
     * offer and poll take and return Object rather than E, so implementations deal in untyped
     * elements.
     */
    @Override
    public abstract boolean offer(Object object);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();

    @Override
    public abstract boolean relaxedOffer(Object e);

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract Object relaxedPoll();
}
