package app.core;

import java.util.AbstractQueue;

/**
 * Queue base that exposes its capacity and its producer and consumer indices.
 *
 * @param <E> element type
 */
public abstract class AbstractBoundedQueue<E> extends AbstractQueue<E> implements org.jctools.queues.IndexedQueueSizeUtil.IndexedQueue, org.jctools.queues.MessagePassingQueue<E> {

    /**
     * Subclasses supply capacity and both indices. AbstractQueue still requires offer, poll, peek,
     * size and iterator.
     */
    @Override
    public abstract int capacity();

    @Override
    public abstract long lvProducerIndex();

    @Override
    public abstract long lvConsumerIndex();
}
