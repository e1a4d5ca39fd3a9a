/*
 * Redeclares the listed queue operations as abstract, so a concrete subclass must supply
 * single-element offer, poll and peek, their relaxed forms, and batch drain and fill, either
 * unbounded, capped by a limit, or looping under a WaitStrategy until an ExitCondition; the
 * constructor only forwards capacity.
 */
package app.core;

public abstract class BoundedQueue3<E> extends ConsumerIndexedQueue3<E> {

    public BoundedQueue3(int capacity) {
        super(capacity);
    }

    @Override
    public abstract boolean offer(E object);

    @Override
    public abstract E poll();

    @Override
    public abstract E peek();

    @Override
    public abstract int drain(Consumer consumer);

    @Override
    public abstract int fill(Supplier supplier);

    @Override
    public abstract int drain(Consumer consumer, int limit);

    @Override
    public abstract int fill(Supplier supplier, int limit);

    @Override
    public abstract void drain(Consumer consumer, WaitStrategy wait, ExitCondition exit);

    @Override
    public abstract void fill(Supplier supplier, WaitStrategy wait, ExitCondition exit);

    @Override
    public abstract boolean relaxedOffer(E object);

    @Override
    public abstract E relaxedPoll();

    @Override
    public abstract E relaxedPeek();

}
