/*
 * Abstract base for message-passing queues that owns only the producer index. lvProducerIndex
 * reads that index and casProducerIndex advances it through a field updater. Subclasses supply
 * every offer, poll, peek, drain and fill operation and the consumer index, and the capacity goes
 * straight to the base class.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ConcurrentRingQueue<E> extends MessagePassingQueueBase<E> {

    /**
     * Volatile so that lvProducerIndex sees the latest write from any thread;
     * AtomicLongFieldUpdater also requires a volatile long field.
     */
    private volatile long producerIndex;
    // Looks the field up by name for atomic compare-and-set.
    private static final AtomicLongFieldUpdater<ConcurrentRingQueue> P_INDEX_UPDATER = AtomicLongFieldUpdater
            .newUpdater(ConcurrentRingQueue.class, "producerIndex");

    public ConcurrentRingQueue(int capacity) {
        super(capacity);
    }

    @Override
    public abstract int drain(MessagePassingQueue.Consumer c);

    @Override
    public abstract int drain(MessagePassingQueue.Consumer c, int limit);

    @Override
    public abstract void drain(MessagePassingQueue.Consumer c, MessagePassingQueue.WaitStrategy w, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract long lvConsumerIndex();

    @Override
    public abstract boolean offer(Object e);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();

    @Override
    public abstract int fill(MessagePassingQueue.Supplier s);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier s, int limit);

    @Override
    public abstract void fill(MessagePassingQueue.Supplier s, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract boolean relaxedOffer(Object e);

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract Object relaxedPoll();

    @Override
    public final long lvProducerIndex() {
        return producerIndex;
    }

    /**
     * Returns true and stores newValue only if the index still equals expect. For example, two
     * producers that both read 5 and call casProducerIndex(5, 6) leave the index at 6, and only
     * one of them gets true.
     */
    public final boolean casProducerIndex(long expect, long newValue) {
        return P_INDEX_UPDATER.compareAndSet(this, expect, newValue);
    }
}
