/*
 * Bounded queue on a power-of-two array in which one producer thread calls offer and one consumer
 * thread calls poll. Each thread advances only its own index, and a null slot marks free space.
 * The producer caches producerLimit, an index below which slots are known to be free, so it checks
 * the array only after passing that limit.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements MessageQueue<E> {
    public static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int lookAheadStep;
    public final int mask;
    public long producerLimit;
    public final AtomicLong producerIndex;
    public final AtomicLong consumerIndex;

    public SpscArrayQueue(int capacity) {
        // A capacity of 10 rounds up to 16 slots, giving mask 15, so index 17 maps to slot 1.
        super(PowerOfTwoUtils.roundToPowerOfTwo(capacity));
        this.mask = this.length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // Based on the requested capacity rather than the rounded one: a capacity of 10 gives a
        // step of 2.
        this.lookAheadStep = Math.min(capacity / 4, maxLookAheadStep);
    }

    public void clear() {
        while(this.poll() != null || !this.isEmpty()) {
        }

    }

    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    public boolean offer(E e) {
        // Null is reserved to mark an empty slot.
        Objects.requireNonNull(e, "Null is not a valid element");
        AtomicLong pIndex = this.producerIndex;
        long producerIndex = pIndex.get();
        int mask = this.mask;
        int pOffset = (int)producerIndex & mask;
        // Once past the cached limit, a free slot lookAheadStep ahead means every slot before it
        // is free too, because the consumer frees slots in order. Otherwise only the current slot
        // is checked, and an occupied slot means the queue is full.
        if (producerIndex >= this.producerLimit) {
            long lookAheadElementIndex = producerIndex + (long)this.lookAheadStep;
            if (this.get((int)lookAheadElementIndex & mask) == null) {
                this.producerLimit = lookAheadElementIndex;
            } else if (this.get(pOffset) != null) {
                return false;
            }
        }

        this.lazySet(pOffset, e);
        pIndex.lazySet(producerIndex + 1L);
        return true;
    }

    public E poll() {
        AtomicLong cIndex = this.consumerIndex;
        long consumerIndex = cIndex.get();
        int cOffset = (int)consumerIndex & this.mask;
        E e = this.get(cOffset);
        if (e == null) {
            return null;
        } else {
            cIndex.lazySet(consumerIndex + 1L);
            // Nulling the slot is what frees it for the producer.
            this.lazySet(cOffset, null);
            return e;
        }
    }

    public boolean offer(E v1, E v2) {
        return this.offer(v1) && this.offer(v2);
    }
}
