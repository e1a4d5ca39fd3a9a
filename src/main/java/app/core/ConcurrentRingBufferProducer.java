/*
 * Abstract buffer base that holds the producer's array, its mask and a volatile limit. The limit
 * has three access modes: a volatile read, an ordered store and an atomic compare-and-set.
 */
package app.core;

import org.jctools.util.UnsafeAccess;

public abstract class ConcurrentRingBufferProducer<E> extends BoundedBuffer<E> {
    /**
     * The offset is looked up once by field name, so renaming producerLimit breaks this lookup.
     */
    private static final long P_LIMIT_OFFSET = UnsafeAccess.fieldOffset(ConcurrentRingBufferProducer.class, "producerLimit");
    protected E[] producerBuffer;
    private volatile long producerLimit;
    protected long producerMask;

    public final boolean casProducerLimit(long expect, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, P_LIMIT_OFFSET, expect, newValue);
    }

    public final long lvProducerLimit() {
        return this.producerLimit;
    }

    public final void soProducerLimit(long newValue) {
        // putOrderedLong is an ordered store without a full fence. It costs less than a volatile
        // write, but other threads may see the new value later.
        UnsafeAccess.UNSAFE.putOrderedLong(this, P_LIMIT_OFFSET, newValue);
    }

    @Override
    public abstract int capacity();
}
