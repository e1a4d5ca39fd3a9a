/*
 * Iterates a float array from its first element to its last, yielding primitive floats without
 * boxing.
 */
package app.core;


import kotlin.collections.FloatIterator;
import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

public final class FloatArrayIterator extends FloatIterator {
    public final float[] array;
    /**
     * Starts at 0 and always points at the next element to return.
     */
    public int index;

    public FloatArrayIterator(float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public float nextFloat() {
        try {
            float[] values = this.array;
            int i = this.index;
            this.index = i + 1;
            return values[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Moves the index back so that it stays at array.length after the failed call, and
            // reports the Iterator-style NoSuchElementException.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
