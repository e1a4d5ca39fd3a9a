package app.core;

import com.google.android.gms.internal.measurement.zzkj;
import com.google.android.gms.internal.measurement.zzkk;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Growable list of primitive doubles. Elements live in array[0, size), and slots past size are
 * spare capacity.
 */
public final class DoubleArrayList extends AbstractProtoList implements RandomAccess, PrimitiveList {

    /**
     * The backing array
     */
    public double[] array;
    /**
     * The size of the list
     */
    public int size;

    static {
        new DoubleArrayList(new double[0], 0).zzb();
    }

    public DoubleArrayList() {
        // Starts with room for 10 elements before the first growth.
        this(new double[10], 0);
    }

    /**
     * Initialize the list with the given backing array
     *
     * @param array The backing array
     * @param size The size of the list
     */
    public DoubleArrayList(final double[] array, final int size) {
        // The given array is used as is, not copied; size must not exceed array.length.
        this.array = array;
        this.size = size;
    }

    /**
     * Ensure that the index is within bounds
     *
     * @param i The index to be validated
     * @throws IndexOutOfBoundsException When the index is out of bounds
     */
    public final void ensureIndexInRange(final int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(MapUiHelper.concatWithInts(i, this.size,
                    "Index:", ", Size:"
            ));
        }
    }

    @Override
    public final void add(final int i, final Object value) {
        // Unboxing comes before the mutability and index checks, so a null or non-Double value
        // fails first with NullPointerException or ClassCastException.
        final double doubleValue = (Double) value;
        // Ensure we can mutate this object
        this.ensureIsMutable();
        // Validate that the index is between [0, size]
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(MapUiHelper.concatWithInts(i, this.size,
                    "Index:", ", Size:"));
        }

        // Shift the following elements, growing the backing array when it is full
        final double[] backingArray = this.array;
        if (this.size < backingArray.length) {
            // There is spare room, so [i, size) shifts right by one in place. With size 3 and i 1,
            // elements 1 and 2 move to slots 2 and 3.
            System.arraycopy(backingArray, i, backingArray, i + 1, this.size - i);
        } else {
            // The array is full, so elements are copied into a larger array with a gap left at i.
            // The new length comes from ArrayCapacity.newCapacity.
            final double[] grown = new double[ArrayCapacity.newCapacity(this.size, 3, 2, 1)];
            System.arraycopy(backingArray, 0, grown, 0, i);
            System.arraycopy(backingArray, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        // Set value at given index
        this.array[i] = doubleValue;
        this.size += 1;
        this.modCount += 1;
    }

    @Override
    public final boolean add(final Object value) {
        addDouble((Double) value);
        return true;
    }

    @Override
    public final boolean addAll(final Collection collection) {
        // Ensure we can mutate this object
        this.ensureIsMutable();
        // Reject a null collection
        Objects.requireNonNull(collection);
        // Copy backing array if we're adding items from another Collection of doubles
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        final DoubleArrayList other = (DoubleArrayList) collection;

        final int length = other.size;
        if (length == 0) {
            return false;
        }

        final int length2 = this.size;
        // Validate that the storage hasn't overflown
        if (2147483647 - length2 < length) {
            throw new OutOfMemoryError();
        } else {
            // Grow the backing array if needed
            final int newLength = length2 + length;

            final double[] backingArray = this.array;
            if (newLength > backingArray.length) {
                // Grows to exactly the needed length, leaving no spare capacity.
                this.array = Arrays.copyOf(backingArray, newLength);
            }

            // addAll(this) also works, because other.size and its contents are read before
            // this.size is updated.
            System.arraycopy(other.array, 0, this.array, this.size, other.size);
            this.size = newLength;
            this.modCount += 1;
            return true;
        }
    }

    @Override
    public final boolean contains(final Object value) {
        return this.indexOf(value) != -1;
    }

    @Override
    public final boolean equals(final Object value) {
        // Instant reference check
        if (this == value) {
            return true;
        }
        // Fall back to the generic list comparison
        if (!(value instanceof DoubleArrayList)) {
            return super.equals(value);
        }

        final DoubleArrayList doubleArrayList = (DoubleArrayList) value;
        // Not equal if size is different
        if (this.size != doubleArrayList.size) {
            return false;
        }

        // Compare items within this list with the other
        final double[] backingArray = doubleArrayList.array;
        for (int i = 0; i < this.size; i++) {
            // Bit patterns are compared, so NaN equals NaN and 0.0 differs from -0.0, as with
            // Double.equals.
            if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(backingArray[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(final int i) {
        // Ensure the index is within bounds
        ensureIndexInRange(i);
        // Returns the object wrapper since we're storing a primitive
        return array[i];
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        for (int i = 0; i < this.size; ++i) {
            final long doubleBits = Double.doubleToLongBits(array[i]);
            // Mixes each element's bit pattern, so lists that are equal under equals get the same
            // hash.
            hashCode = 31 * hashCode + zzkk.zzc(doubleBits);
        }
        return hashCode;
    }

    @Override
    public final int indexOf(final Object value) {
        // Check if it's a non-null double
        if (!(value instanceof Double)) {
            return -1;
        }

        final double doubleValue = (Double) value;

        int i = this.size;
        for (int n = 0; n < i; ++n) {
            // Uses ==, unlike equals, so NaN is never found and 0.0 matches -0.0.
            if (this.array[n] == doubleValue) {
                return n;
            }
        }
        // Not found
        return -1;
    }

    @Override
    public final Object remove(final int i) {
        // Ensure we can mutate this object
        this.ensureIsMutable();
        // Validate that the index is within bounds
        this.ensureIndexInRange(i);
        final double[] backingArray = this.array;
        final double n = backingArray[i];
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(backingArray, i + 1, backingArray, i, this.size - i - 1);
        }

        --this.size;
        ++this.modCount;

        return n;
    }

    @Override
    public final void removeRange(final int fromIndex, final int toIndex) {
        this.ensureIsMutable();
        // Validate that upper index limit is greater than lower index limit
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        final double[] backingArray = this.array;
        // Moves the tail [toIndex, size) down to fromIndex. With size 5, removeRange(1, 3) leaves
        // elements 0, 3 and 4, and size 3.
        System.arraycopy(backingArray, toIndex, backingArray, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        ++super.modCount;
    }

    @Override
    public final Object set(final int i, final Object value) {
        final double doubleValue = (Double) value;
        // Replacing a value leaves the structure unchanged, so modCount is not incremented.
        this.ensureIsMutable();
        this.ensureIndexInRange(i);
        final double[] backingArray = this.array;
        final double n = backingArray[i];
        backingArray[i] = doubleValue;
        return n;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final zzkj zzd(final int i) {
        // The requested capacity must be at least size. The copy keeps the first size elements and
        // pads the rest with zeros.
        if (i < size) {
            throw new IllegalArgumentException();
        }

        return new DoubleArrayList(Arrays.copyOf(this.array, i), this.size);
    }

    public final void addDouble(final double doubleValue) {
        // Ensure we can mutate this object
        this.ensureIsMutable();

        final int size = this.size;
        final double[] backingArray = this.array;
        // Grows only when every slot of the backing array is used.
        if (size == backingArray.length) {
            final double[] grown = new double[ArrayCapacity.newCapacity(size, 3, 2, 1)];
            System.arraycopy(backingArray, 0, grown, 0, this.size);
            this.array = grown;
        }

        this.array[this.size++] = doubleValue;
    }

}
