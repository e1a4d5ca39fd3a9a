/*
 * An abstract queue base that adds a volatile producer-node field and leaves every queue operation
 * to subclasses. Reads are plain volatile loads. Writes use an AtomicReferenceFieldUpdater
 * lazySet, which is an ordered store that other threads may see after a delay.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ProducerNodeQueue<E> extends DrainableQueue2<E> {
    /**
     * The updater finds the field by its name string, so renaming producerNode or changing its
     * type breaks class initialization.
     */
    private static final AtomicReferenceFieldUpdater<ProducerNodeQueue, ProducerNode> P_NODE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ProducerNodeQueue.class,
                    ProducerNode.class,
                    "producerNode");
    private volatile ProducerNode<E> producerNode;

    @Override
    public abstract int capacity();

    @Override
    public abstract boolean offer(E e);

    @Override
    public abstract E poll();

    @Override
    public abstract E peek();

    @Override
    public abstract int fill(QueueProtos.Supplier<E> s, int limit);

    @Override
    public abstract int drain(QueueProtos.Consumer<E> c, int limit);

    @Override
    public abstract boolean relaxedOffer(E e);

    @Override
    public abstract E relaxedPoll();

    @Override
    public abstract E relaxedPeek();

    @Override
    public abstract int drain(QueueProtos.Consumer<E> c);

    @Override
    public abstract int fill(QueueProtos.Supplier<E> s);

    @Override
    public abstract void drain(QueueProtos.Consumer<E> c, QueueProtos.WaitStrategy waitStrategy, QueueProtos.ExitCondition exitCondition);

    @Override
    public abstract void fill(QueueProtos.Supplier<E> s, QueueProtos.WaitStrategy waitStrategy, QueueProtos.ExitCondition exitCondition);

    /**
     * The lp and lv getters both do the same volatile read of the field.
     */
    public final ProducerNode<E> lpProducerNode() {
        return producerNode;
    }

    public final ProducerNode<E> lvProducerNode() {
        return producerNode;
    }

    /**
     * Both setters use lazySet, so neither waits for the store to become visible before returning.
     */
    public final void soProducerNode(ProducerNode<E> node) {
        P_NODE_UPDATER.lazySet(this, node);
    }

    public final void spProducerNode(ProducerNode<E> node) {
        P_NODE_UPDATER.lazySet(this, node);
    }
}
