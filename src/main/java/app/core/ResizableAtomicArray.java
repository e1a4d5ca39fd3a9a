/*
 * Array of references that grows on writes past its end and returns null on reads past its end.
 * Growth copies the old elements into a larger AtomicReferenceArray and then publishes it through
 * a volatile field.
 */
package app.core;

import kotlin.ranges.RangesKt;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableAtomicArray<T> {
    /**
     * Volatile, so readers see a new array only after it has been fully filled.
     */
    private volatile AtomicReferenceArray<T> array;

    public ResizableAtomicArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int currentLength() {
        return this.array.length();
    }

    public final T get(int index) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        // Reading the field once into a local means the bounds check and the read use the same
        // array. An index at or past the end returns null instead of throwing.
        if (index < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(index);
        }
        return null;
    }

    public final void setSynchronized(int index, T value) {
        AtomicReferenceArray<T> old = this.array;
        int oldSize = old.length();
        if (index < oldSize) {
            old.set(index, value);
            return;
        }
        // The new length is the larger of index + 1 and double the old size. For example, with old
        // size 4, index 5 gives 8, and index 10 gives 11.
        AtomicReferenceArray<T> update = new AtomicReferenceArray<>(RangesKt.coerceAtLeast(index + 1, oldSize * 2));
        for (int i = 0; i < oldSize; i++) {
            update.set(i, old.get(i));
        }
        update.set(index, value);
        // The new array is published only after the copy and the new value are in place.
        this.array = update;
    }
}
