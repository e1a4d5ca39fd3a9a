/*
 * Linked queue with no capacity limit: producers append nodes at the producer end, and the stub
 * node built in the constructor starts as both the producer node and the consumer node.
 */
package app.core;

public final class UnboundedQueue<E> extends LinkedQueueBase<E> {

    public UnboundedQueue() {
        // A single empty stub serves as both ends, so an empty queue has both pointers on one node
        // with no successor.
        QueueNode<E> spConsumerNode = newNode();
        this.spProducerNode(spConsumerNode);
        this.spConsumerNode(spConsumerNode);
        spConsumerNode.soNext(null);
    }

    @Override
    public int fill(MessagePassingQueue.Supplier2<E> s) {
        return QueueFillHelper.fillUnbounded(this, s);
    }

    @Override
    public boolean offer(E e) {
        if (null == e) {
            // Null elements are rejected; throw null raises a NullPointerException.
            throw null;
        }
        QueueNode<E> newNode = newNode(e);
        QueueNode<E> oldProducerNode = lpProducerNode();
        // The producer pointer moves before the old node is linked, so for a moment the old node
        // has no next.
        soProducerNode(newNode);
        oldProducerNode.soNext(newNode);
        return true;
    }

    @Override
    public int fill(MessagePassingQueue.Supplier2<E> s, int limit) {
        if (s == null) {
            throw new IllegalArgumentException("supplier is null");
        }
        if (limit < 0) {
            throw new IllegalArgumentException(TextConcat.appendInt(limit, "limit is negative:"));
        }
        if (limit == 0) {
            return 0;
        }
        // The batch is chained privately and then published with one link from the old producer
        // node; for example, a limit of 3 makes three s.get() calls and three nodes and returns 3.
        QueueNode<E> tail = newNode(s.get());
        final QueueNode<E> head = tail;
        for (int i = 1; i < limit; i++) {
            QueueNode<E> temp = newNode(s.get());
            tail.spNext(temp);
            tail = temp;
        }
        QueueNode<E> oldPNode = lpProducerNode();
        soProducerNode(tail);
        oldPNode.soNext(head);
        return limit;
    }

    @Override
    public void fill(MessagePassingQueue.Supplier2<E> s, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit) {
        QueueFillHelper.fill(this, s, wait, exit);
    }

}
