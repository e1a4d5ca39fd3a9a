/*
 * Declares every queue operation as abstract on top of SequencedQueue: offer, poll and peek with
 * their relaxed forms, the fill and drain variants, and the producer and consumer index reads.
 * Each concrete subclass must therefore implement all of them. The capacity is handed unchanged to
 * the SequencedQueue constructor.
 */
package app.core;

public abstract class AbstractMpscQueue<E> extends SequencedQueue<E> {

    public AbstractMpscQueue(int capacity) {
        super(capacity);
    }

    @Override
    public abstract int drain(MessagePassingQueue.Consumer2 c, int limit);

    @Override
    public abstract void drain(MessagePassingQueue.Consumer2 c, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract long lvProducerIndex();

    @Override
    public abstract int drain(MessagePassingQueue.Consumer2 c);

    @Override
    public abstract Object poll();

    @Override
    public abstract Object peek();

    @Override
    public abstract long lvConsumerIndex();

    /**
     * offer, poll and peek use Object rather than E, so the type parameter does not restrict what
     * these signatures accept or return.
     */
    @Override
    public abstract boolean offer(Object e);

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2 s);

    @Override
    public abstract Object relaxedPoll();

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2 s, int limit);

    @Override
    public abstract boolean relaxedOffer(Object o);

    @Override
    public abstract void fill(MessagePassingQueue.Supplier2 s, MessagePassingQueue.WaitStrategy w, MessagePassingQueue.ExitCondition e);
}
