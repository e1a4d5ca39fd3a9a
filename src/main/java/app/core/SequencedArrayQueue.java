/*
 * Base for array queues that pair each slot with a sequence number; the constructor sizes a long
 * array to mask + 1 and seeds it.
 */
package app.core;

public abstract class SequencedArrayQueue<E> extends BaseArrayQueue<E> {
    protected final long[] sequenceBuffer;
    public SequencedArrayQueue(final int capacity) {
        super(capacity);
        int actualCapacity = (int)(this.mask + 1);
        this.sequenceBuffer = LongArrayOps.allocateLongArray(actualCapacity);
        for(long i = 0; i < actualCapacity; ++i) {
            // Slot i starts out holding i, so a capacity of 4 gives sequences 0, 1, 2, 3.
            LongArrayOps.soLongElement(this.sequenceBuffer, LongArrayOps.calcCircularLongElementOffset(i, this.mask), i);
        }
    }
}
