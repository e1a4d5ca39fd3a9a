/*
 * Abstract base for a linked concurrent queue that owns only the producer-side node pointer and
 * leaves every queue operation to subclasses. The pointer lives in a volatile field. Both readers
 * return that volatile field as it stands, while the two writers go through Unsafe at a field
 * offset looked up once when the class loads. soProducerNode performs an ordered store and
 * spProducerNode a plain store, so callers pick how strongly a new node is published to other
 * threads.
 */
package app.core;

public abstract class ProducerNodeQueue2<E> extends ConcurrentQueue<E> {
    /**
     * Looked up by the field name "producerNode", so renaming that field makes class
     * initialization fail.
     */
    static final long P_NODE_OFFSET;
    private volatile QueueNode<E> producerNode;

    static {
        P_NODE_OFFSET = UnsafeAccess.fieldOffset(ProducerNodeQueue2.class, "producerNode");
    }

    public final QueueNode<E> lpProducerNode() {
        return this.producerNode;
    }

    public final QueueNode<E> lvProducerNode() {
        return this.producerNode;
    }

    @Override
    public abstract int capacity();

    @Override
    public abstract int drain(MessageQueue.Consumer2 consumer);

    @Override
    public abstract int drain(MessageQueue.Consumer2 consumer, int limit);

    @Override
    public abstract void drain(MessageQueue.Consumer2 consumer, MessageQueue.WaitStrategy waitStrategy, MessageQueue.ExitCondition exitCondition);

    @Override
    public abstract int fill(MessageQueue.Supplier2 supplier);

    @Override
    public abstract int fill(MessageQueue.Supplier2 supplier, int limit);

    @Override
    public abstract void fill(MessageQueue.Supplier2 supplier, MessageQueue.WaitStrategy waitStrategy, MessageQueue.ExitCondition exitCondition);

    @Override
    public abstract boolean offer(Object element);

    @Override
    public abstract Object peek();

    @Override
    public abstract Object poll();

    @Override
    public abstract boolean relaxedOffer(Object element);

    @Override
    public abstract Object relaxedPeek();

    @Override
    public abstract Object relaxedPoll();

    public final void soProducerNode(QueueNode<E> queueNode) {
        // The ordered store is not reordered with earlier writes by this thread, but other threads
        // may see it later than they would see a volatile write.
        UnsafeAccess.UNSAFE.putOrderedObject(this, P_NODE_OFFSET, queueNode);
    }

    public final void spProducerNode(QueueNode<E> queueNode) {
        // A plain store through Unsafe that gives none of the ordering a volatile write would
        // give.
        UnsafeAccess.UNSAFE.putObject(this, P_NODE_OFFSET, queueNode);
    }
}
