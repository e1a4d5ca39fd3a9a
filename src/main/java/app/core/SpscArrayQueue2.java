/*
 * Bounded single-producer, single-consumer queue on a ring of atomic slots, where a null slot is
 * free and index i maps to slot i & mask. The producer writes the element before advancing
 * producerIndex, and the consumer advances consumerIndex before clearing the slot, both with
 * lazySet; only one thread may offer and one may poll at a time.
 */
package app.core;

import io.reactivex.rxjava3.internal.util.Pow2;

import io.reactivex.rxjava3.operators.SimplePlainQueue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue2<E> extends AtomicReferenceArray<E> implements SimplePlainQueue<E>
{
    public static final Integer lookAheadStepConfig = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int lookAheadStep;

    public final AtomicLong producerIndex;
    /**
     * Index below which slots are already known to be free, so offer skips checking them one by
     * one.
     */
    public long producerLookAhead;

    public final AtomicLong consumerIndex;

    public final int mask;

    public SpscArrayQueue2(final int capacity)
    {
        // Pow2 rounds up, so capacity 10 gives 16 slots, mask 15 and a look-ahead step of
        // min(10/4, 4096) = 2.
        super(Pow2.roundToPowerOfTwo(capacity));
        this.producerIndex = new AtomicLong();
        this.mask = length() - 1;
        this.consumerIndex = new AtomicLong();
        lookAheadStep = Math.min(capacity / 4, lookAheadStepConfig);
    }

    @Override
    public boolean offer(final E e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }
        final long pIndex = producerIndex.get();
        final int offset = (int) pIndex & mask;
        if (pIndex >= producerLookAhead) {
            final long lookAheadStep = pIndex + this.lookAheadStep;
            // LOOK AHEAD WINDOW: [pIndex, lookAheadStep)
            int lookAheadElementOffset = (int) lookAheadStep & mask;
            // A free slot lookAheadStep ahead means every slot before it is free too, because the
            // consumer empties slots in order.
            if (get(lookAheadElementOffset) == null) {
                producerLookAhead = lookAheadStep;
            } else {
                // LOOK AHEAD FAILED: the look-ahead slot is in use, check the current slot
                if (get(offset) != null) {
                    return false;
                }
            }
        }
        lazySet(offset, e);
        producerIndex.lazySet(pIndex + 1L);
        return true;
    }

    @Override
    public boolean offer(final E e1, final E e2)
    {
        return offer(e1) && offer(e2);
    }

    @Override
    public E poll() {
        final long cIndex = consumerIndex.get();
        final int offset = (int) cIndex & mask;
        // If we can't see the next available element we can't poll
        E e = get(offset);
        if (e == null) {
            return null;
        }
        consumerIndex.lazySet(cIndex + 1L);
        lazySet(offset, null);
        return e;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public void clear() {
        // we have to test isEmpty because of the weaker poll() guarantee
        while (poll() != null || !isEmpty())
            ;
    }
}
