/*
 * Abstract layer that re-declares the queue operations as abstract, so concrete subclasses must
 * supply capacity, single-element offer, peek and poll, their relaxed forms, and bulk drain and
 * fill.
 */
package app.core;

public abstract class MessagePassingQueue2<E> extends ProducerNodeQueue2<E> {
    @Override
    public abstract int capacity();

    @Override
    public abstract int drain(MessagePassingQueue.Consumer consumer);

    @Override
    public abstract int drain(MessagePassingQueue.Consumer consumer, int limit);

    /**
     * Both bulk forms come in three overloads: unbounded, capped by a limit, and driven by a wait
     * strategy until the exit condition stops it; only the void overloads return no count.
     */
    @Override
    public abstract void drain(MessagePassingQueue.Consumer consumer, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier supplier);

    @Override
    public abstract int fill(MessagePassingQueue.Supplier supplier, int limit);

    @Override
    public abstract void fill(MessagePassingQueue.Supplier supplier, MessagePassingQueue.WaitStrategy wait, MessagePassingQueue.ExitCondition exit);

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
}
