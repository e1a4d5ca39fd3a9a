/*
 * A growable list of primitive booleans that implements a proto-style list type. Elements live in
 * an array plus a count of used slots. Every mutator calls zzbS before touching state, and
 * structural changes bump modCount. Bad indexes throw IndexOutOfBoundsException with an "Index:…,
 * Size:…" message. addAll and equals take a raw-array fast path when the other side is also a
 * BooleanArrayList and defer to the superclass otherwise. zzd returns a copy with a chosen
 * capacity.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzkj;
import com.google.android.gms.internal.measurement.zzkk;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtoList implements RandomAccess, ProtoRandomAccess {
    /**
     * Number of live elements. Slots at or beyond count are spare capacity, and get, equals,
     * hashCode and indexOf ignore them.
     */
    public int count;
    public boolean[] values;

    static {
        new BooleanArrayList(new boolean[0], 0).zzb();
    }

    public BooleanArrayList() {
        // Starts with room for 10 elements.
        this(new boolean[10], 0);
    }

    public BooleanArrayList(boolean[] values, int count) {
        this.values = values;
        this.count = count;
    }

    public final void appendBoolean(boolean value) {
        zzbS();
        int size = this.count;
        boolean[] array = this.values;
        // The array is full, so the elements are copied into a larger one first; values.length
        // then exceeds count before the write.
        if (size == array.length) {
            boolean[] grown = new boolean[CapacityMath.grow(size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, size);
            this.values = grown;
        }
        boolean[] current = this.values;
        int index = this.count;
        this.count = index + 1;
        current[index] = value;
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException(MapUiHelper.concatWithInts(index, this.count, "Index:", ", Size:"));
        }
    }

    @Override
    public final void add(int index, Object obj) {
        boolean[] target;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        zzbS();
        // index == count is allowed and means append; negative indexes and indexes past count fall
        // through to the throw.
        if (index >= 0) {
            int size = this.count;
            if (index <= size) {
                boolean[] array = this.values;
                int length = array.length;
                if (size < length) {
                    // With room left, the tail [index, size) shifts right by one in place;
                    // arraycopy handles the overlap. For example, size 3 and index 1 moves slots
                    // 1–2 to 2–3.
                    System.arraycopy(array, index, array, index + 1, size - index);
                    target = this.values;
                } else {
                    // When full, the head and tail are copied straight into the new array with a
                    // gap at index, so each element is copied only once.
                    boolean[] grown = new boolean[CapacityMath.grow(size, 3, 2, 1)];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.values, index, grown, index + 1, this.count - index);
                    this.values = grown;
                    target = grown;
                }
                target[index] = booleanValue;
                this.count++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(MapUiHelper.concatWithInts(index, this.count, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object obj) {
        appendBoolean(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        zzbS();
        Charset charset = zzkk.a;
        // Throws NullPointerException for a null collection before any cast.
        collection.getClass();
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.count;
        if (otherSize == 0) {
            return false;
        }
        int size = this.count;
        // Guards against int overflow: size MAX_VALUE-5 plus 10 would wrap to a negative size.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        boolean[] array = this.values;
        if (newSize > array.length) {
            // Grows to exactly newSize, leaving no spare slots.
            this.values = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.values, 0, this.values, this.count, other.count);
        this.count = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other list types fall back to the superclass's element-by-element comparison.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList other = (BooleanArrayList) obj;
        if (this.count != other.count) {
            return false;
        }
        boolean[] otherValues = other.values;
        for (int i = 0; i < this.count; i++) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Boolean.valueOf(this.values[index]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.count; i++) {
            // Uses the 31-multiplier accumulation of List.hashCode, with zzkk.zza supplying each
            // element's term.
            result = (result * 31) + zzkk.zza(this.values[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null or non-Boolean argument returns -1, so contains is false instead of throwing.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int size = this.count;
        for (int i = 0; i < size; i++) {
            if (this.values[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final zzkj zzd(int capacity) {
        // capacity must be at least count. The copy keeps count and pads with false: count 3 and
        // capacity 8 leave 5 spare slots.
        if (capacity >= this.count) {
            return new BooleanArrayList(Arrays.copyOf(this.values, capacity), this.count);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int index) {
        zzbS();
        ensureIndexInRange(index);
        boolean[] array = this.values;
        boolean removed = array[index];
        int size = this.count;
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        this.count--;
        modCount++;
        return Boolean.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        zzbS();
        // Only the reversed range is checked. From 2 to 5 with count 7 moves slots 5–6 to 2–3 and
        // leaves count at 4.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] array = this.values;
        System.arraycopy(array, toIndex, array, fromIndex, this.count - toIndex);
        this.count -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object obj) {
        // Replaces in place with no size change, so modCount is not bumped.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        zzbS();
        ensureIndexInRange(index);
        boolean[] array = this.values;
        boolean previous = array[index];
        array[index] = booleanValue;
        return Boolean.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
