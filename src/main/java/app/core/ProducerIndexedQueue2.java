/*
 * Queue base that adds a volatile producer index. The index can be read with a volatile load or
 * updated with an atomic compare-and-swap through Unsafe.
 */
package app.core;

public abstract class ProducerIndexedQueue2<E> extends ProducerArrayQueue<E> {
    private volatile long producerIndex;
    private static final long P_INDEX_OFFSET;
    
    public ProducerIndexedQueue2(final int capacity) {
        super(capacity);
    }
    
    @Override
    public final long lvProducerIndex() {
        return this.producerIndex;
    }
    
    public final boolean casProducerIndex(final long expect, final long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, P_INDEX_OFFSET, expect, newValue);
    }
    
    static {
        // The offset is looked up by the field name, so renaming producerIndex breaks this lookup.
        P_INDEX_OFFSET = UnsafeAccess.fieldOffset(ProducerIndexedQueue2.class, "producerIndex");
    }
}
