/*
 * Abstract queue base that owns the consumer-side node reference and gives subclasses three ways
 * to use it: a plain read, a volatile read through Unsafe, and a plain store. Every queue
 * operation stays abstract and is redeclared here, so concrete subclasses must supply all of them.
 */
package app.core;

/**
 * Consumer node reference
 */
public abstract class ConsumerNodeQueue<E> extends MessagePassingQueue2<E> {

    /**
     * The field is not declared volatile; volatile ordering comes only from lvConsumerNode.
     */
    private QueueNode<E> consumerNode;

    @Override
    public abstract E poll();

    @Override
    public abstract E peek();

    public final QueueNode<E> lpConsumerNode() {
        return consumerNode;
    }

    @SuppressWarnings("unchecked")
    public final QueueNode<E> lvConsumerNode() {
        // Reads the same field through its Unsafe offset with volatile semantics, unlike the plain
        // read in lpConsumerNode.
        return (QueueNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, C_NODE_OFFSET);
    }

    /**
     * A plain store with no memory-ordering guarantee.
     */
    public final void spConsumerNode(QueueNode<E> node) {
        consumerNode = node;
    }

    /**
     * The offset is looked up by field name, so this string must match the consumerNode field
     * exactly.
     */
    private static final long C_NODE_OFFSET = UnsafeAccess.fieldOffset(ConsumerNodeQueue.class, "consumerNode");

    @Override
    public abstract int drain(MessagePassingQueue.Consumer2<E> c);

    @Override
    public abstract int drain(MessagePassingQueue.Consumer2<E> c, int limit);

    @Override
    public abstract void drain(MessagePassingQueue.Consumer2<E> c,  MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2<E> s);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier2<E> s, int limit);

    @Override
    public abstract void fill(MessagePassingQueue.Supplier2<E> s, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract int capacity();

    @Override
    public abstract boolean relaxedOffer(E e);

    @Override
    public abstract E relaxedPoll();

    @Override
    public abstract E relaxedPeek();

    @Override
    public abstract boolean offer(E e);
}
