package app.core;

import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Array-backed bounded queue that keeps one sequence value per slot, each initialised to the
 * slot's index.
 *
 * @param <E> element type
 */
public abstract class SequencedQueue<E> extends BoundedQueue<E> {

    /**
     * One sequence value per slot of the buffer.
     */
    protected final AtomicLongArray sequenceBuffer;

    /**
     * Creates the queue and fills the sequence buffer, sized from the inherited mask, with the
     * slot indices.
     *
     * @param size capacity passed to the base queue
     */
    public SequencedQueue(final int size) {
        super(size);
        // The slot count comes from the inherited mask, which the base constructor must already
        // have set; mask 7 gives 8 slots.
        int slots = mask + 1;
        this.sequenceBuffer = new AtomicLongArray(slots);

        for (int i = 0; i < slots; i++) {
            // Each slot starts with its own index, so slot 3 holds 3 before any use.
            soSequence(this.sequenceBuffer, i, i);
        }

    }

    /**
     * Stores a sequence value at the given index with an ordered (lazy) write.
     *
     * @param sequenceBuffer buffer to write to
     * @param index          slot index
     * @param value          sequence value
     */
    public final void soSequence(AtomicLongArray sequenceBuffer, int index, long value) {
        sequenceBuffer.lazySet(index, value);
    }

}
