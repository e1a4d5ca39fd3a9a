/*
 * Abstract queue base that makes subclasses supply producer and consumer index readers for the
 * IndexedQueue size helpers, and carries fourteen long padding fields.
 */
package app.core;

import java.util.AbstractQueue;

public abstract class PaddedQueue<E> extends AbstractQueue<E> implements org.jctools.queues.IndexedQueueSizeUtil.IndexedQueue {
    // Unused fields that only pad the object layout.
    long padding0;
    long padding1;
    long padding10;
    long padding11;
    long padding12;
    long padding13;
    long padding14;
    long padding15;
    long padding2;
    long padding3;
    long padding4;
    long padding5;
    long padding6;
    long padding7;

    @Override // app.core.QueueIndexed.IndexedQueue
    public abstract long lvConsumerIndex();

    @Override // app.core.QueueIndexed.IndexedQueue
    public abstract long lvProducerIndex();
}
