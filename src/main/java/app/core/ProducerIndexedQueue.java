/*
 * Holds a bounded queue's producer index in one volatile long and offers a volatile read,
 * compare-and-set and an ordered lazy write on it; capacity and the consumer index are left to
 * subclasses.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ProducerIndexedQueue<E> extends AbstractBoundedQueue<E> {
    private static final AtomicLongFieldUpdater<ProducerIndexedQueue> P_INDEX_UPDATER;
    private volatile long producerIndex;

    static {
        // The updater finds the field by name, so renaming producerIndex or making it non-volatile
        // breaks class initialization.
        P_INDEX_UPDATER = AtomicLongFieldUpdater.newUpdater(ProducerIndexedQueue.class, "producerIndex");
    }

    @Override
    public abstract int capacity();

    public final boolean casProducerIndex(long expect, long newValue) {
        return P_INDEX_UPDATER.compareAndSet(this, expect, newValue);
    }

    @Override
    public final long lvProducerIndex() {
        return this.producerIndex;
    }

    public final void soProducerIndex(long newValue) {
        // lazySet is an ordered store that may become visible to other threads later than a
        // volatile write would.
        P_INDEX_UPDATER.lazySet(this, newValue);
    }

    @Override
    public abstract long lvConsumerIndex();
}
