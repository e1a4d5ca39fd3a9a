/*
 * Queue base that requires subclasses to report capacity and consumer index.
 */
package app.core;

public abstract class BoundedQueueBase<E> extends ProducerIndexedQueue<E> {
    @Override
    public abstract int capacity();

    @Override
    public abstract long lvConsumerIndex();
}
