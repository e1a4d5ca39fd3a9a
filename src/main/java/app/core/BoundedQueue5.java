/*
 * Abstract layer over BoundedQueueBase that re-declares the JCTools MessagePassingQueue operations
 * as abstract. Each concrete subclass must therefore supply its own offer, poll, peek, the relaxed
 * variants and every bulk fill and drain method.
 */
package app.core;

public abstract class BoundedQueue5<E> extends BoundedQueueBase<E> {

    @Override
    public abstract int capacity();

    @Override
    public abstract boolean offer(E e);

    @Override
    public abstract E relaxedPeek();

    @Override
    public abstract E relaxedPoll();

    @Override
    public abstract boolean relaxedOffer(E e);

    /**
     * Per the MessagePassingQueue contract, the int caps how many elements are taken from the
     * supplier, and the return value is the number actually added.
     */
    @Override
    public abstract int fill(org.jctools.queues.MessagePassingQueue.Supplier supplier, int i);

    @Override
    public abstract void fill(org.jctools.queues.MessagePassingQueue.Supplier supplier, org.jctools.queues.MessagePassingQueue.WaitStrategy waitStrategy, org.jctools.queues.MessagePassingQueue.ExitCondition exitCondition);

    @Override
    public abstract E peek();

    @Override
    public abstract E poll();

    @Override
    public abstract int fill(org.jctools.queues.MessagePassingQueue.Supplier supplier);

    @Override
    public abstract int drain(org.jctools.queues.MessagePassingQueue.Consumer consumer, int i);

    @Override
    public abstract int drain(org.jctools.queues.MessagePassingQueue.Consumer consumer);

    /**
     * These wait-strategy variants keep moving elements until the exit condition says stop, idling
     * through the wait strategy when there is nothing to move.
     */
    @Override
    public abstract void drain(org.jctools.queues.MessagePassingQueue.Consumer consumer, org.jctools.queues.MessagePassingQueue.WaitStrategy waitStrategy, org.jctools.queues.MessagePassingQueue.ExitCondition exitCondition);
}
