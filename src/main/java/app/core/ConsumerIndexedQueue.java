/*
 * Abstract queue base that adds a volatile consumer index to AbstractIndexedQueue and leaves every
 * offer, poll, peek, drain and fill operation to subclasses. Reads use a plain volatile load, and
 * writes go only through casConsumerIndex.
 */
package app.core;

public abstract class ConsumerIndexedQueue<E> extends AbstractIndexedQueue<E> {
    /**
     * Resolved by field name, so it must stay in step with the consumerIndex declaration below.
     */
    private static final long C_INDEX_OFFSET = UnsafeAccess.fieldOffset(ConsumerIndexedQueue.class, "consumerIndex");
    private volatile long consumerIndex;

    @Override
    public abstract E peek();

    @Override
    public abstract int fill(MessageQueue.Supplier supplier);

    @Override
    public abstract int fill(MessageQueue.Supplier supplier, int limit);

    @Override
    public abstract void fill(MessageQueue.Supplier supplier, MessageQueue.WaitStrategy wait, MessageQueue.ExitCondition exitCondition);

    @Override
    public abstract E relaxedPeek();

    public ConsumerIndexedQueue(int size) {
        super(size);
    }

    /**
     * Returns true only if the index still held t and is now v; false means another thread moved
     * it first.
     */
    public final boolean casConsumerIndex(long t, long v) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, C_INDEX_OFFSET, t, v);
    }

    @Override
    public final long lvConsumerIndex() {
        return this.consumerIndex;
    }

    @Override
    public abstract boolean offer(E e);

    @Override
    public abstract E poll();

    @Override
    public abstract boolean relaxedOffer(E e);

    @Override
    public abstract int drain(MessageQueue.Consumer consumer);

    @Override
    public abstract int drain(MessageQueue.Consumer consumer, int limit);

    @Override
    public abstract void drain(MessageQueue.Consumer consumer, MessageQueue.WaitStrategy wait, MessageQueue.ExitCondition exitCondition);

    @Override
    public abstract E relaxedPoll();
}
