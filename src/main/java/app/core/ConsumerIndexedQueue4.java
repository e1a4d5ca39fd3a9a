/*
 * Abstract queue layer that owns the consumer-side index on top of BaseIndexedQueue and leaves
 * every queue operation to subclasses. The index is read as a volatile field and written through
 * an atomic field updater's lazySet, an ordered store without a full fence.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Queue base that holds the consumer index, written with ordered (lazy) stores.
 */
public abstract class ConsumerIndexedQueue4<E> extends BaseIndexedQueue<E> {
    private volatile long consumerIndex;
    /**
     * The updater is bound to the consumerIndex field by name, so renaming that field breaks it
     * when the class loads.
     */
    private static final AtomicLongFieldUpdater<ConsumerIndexedQueue4> C_INDEX_UPDATER =
            AtomicLongFieldUpdater.newUpdater(ConsumerIndexedQueue4.class, "consumerIndex");

    public ConsumerIndexedQueue4(int capacity) {
        super(capacity);
    }

    @Override
    public final long lvConsumerIndex() {
        return consumerIndex;
    }

    /**
     * Reads the same volatile field as lvConsumerIndex, so it is also a volatile read.
     */
    public final long lpConsumerIndex() {
        return consumerIndex;
    }

    /**
     * lazySet publishes the new index after all earlier writes but may reach other threads late.
     */
    public final void soConsumerIndex(long newValue) {
        C_INDEX_UPDATER.lazySet(this, newValue);
    }

    @Override
    public abstract int drain(MessageQueue.Consumer consumer);

    @Override
    public abstract int drain(MessageQueue.Consumer consumer, int limit);

    @Override
    public abstract void drain(MessageQueue.Consumer consumer, MessageQueue.WaitStrategy wait, MessageQueue.ExitCondition exit);

    @Override
    public abstract int fill(MessageQueue.Supplier supplier);

    @Override
    public abstract int fill(MessageQueue.Supplier supplier, int limit);

    @Override
    public abstract void fill(MessageQueue.Supplier supplier, MessageQueue.WaitStrategy wait, MessageQueue.ExitCondition exit);

    @Override
    public abstract boolean offer(Object e);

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
