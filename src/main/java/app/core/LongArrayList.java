/*
 * Growable list of primitive longs kept in a long array plus a live count, boxing to Long only at
 * the List interface. Reads go through checkIndex, and every mutating method calls zzbS() before
 * changing array or size. When the other operand is also a LongArrayList, addAll and equals work
 * on the raw arrays; any other collection goes to AbstractProtoList.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzki;
import com.google.android.gms.internal.measurement.zzkk;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements RandomAccess, zzki, ProtoRandomAccess {
    /**
     * Shared empty instance with a zero-length array; the static block runs zzb() on it once,
     * before getEmpty() can hand it out.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);
    public long[] array;
    public int size;

    static {
        EMPTY.zzb();
    }

    public static LongArrayList getEmpty() {
        return EMPTY;
    }

    public LongArrayList() {
        this(new long[10], 0);
    }

    /**
     * Valid indices are 0 to size-1; slots from size up to array.length are spare capacity, not
     * elements.
     */
    public final void checkIndex(int i) {
        int count = this.size;
        if (i < 0 || i >= count) {
            throw new IndexOutOfBoundsException(StringUtil.concat(i, count, "Index:", ", Size:"));
        }
    }

    @Override
    public final void add(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        zzbS();
        // Insertion allows i == size, which appends: on size 3, index 3 is legal but 4 throws.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(StringUtil.concat(i, this.size, "Index:", ", Size:"));
        }
        int count = this.size;
        long[] elements = this.array;
        if (count < elements.length) {
            // Shifts elements i..size-1 one slot right in place, opening slot i.
            System.arraycopy(elements, i, elements, i + 1, count - i);
        } else {
            // Full: a larger array is filled by two copies that leave slot i empty, so no separate
            // shift is needed.
            long[] grown = new long[IntMath.mulDivAdd(count, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = longValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        zzbS();
        Charset charset = zzkk.a;
        collection.getClass();
        // Only another LongArrayList gets the bulk array copy.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int otherSize = longArrayList.size;
        if (otherSize == 0) {
            return false;
        }
        int count = this.size;
        // Guards int overflow of size + otherSize: with size Integer.MAX_VALUE - 5 and 10 more, 5
        // < 10, so it throws instead of wrapping to a negative size.
        if (Integer.MAX_VALUE - count < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = count + otherSize;
        long[] elements = this.array;
        if (newSize > elements.length) {
            // Grows to exactly newSize, with no spare capacity.
            this.array = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(longArrayList.array, 0, this.array, this.size, longArrayList.size);
        this.size = newSize;
        this.modCount++;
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
        // Same-type lists compare element by element up to size, ignoring spare capacity; other
        // objects use the superclass rule.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] otherElements = longArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            // Starts at 1 and folds 31 * hash + zzkk.zzc(element) over the first size elements
            // only.
            hash = (hash * 31) + zzkk.zzc(this.array[index]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Long arguments never match: contains(1) passes an Integer, so it is false even when
        // the list holds 1L.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (this.array[index] == longValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        zzbS();
        checkIndex(i);
        long[] elements = this.array;
        long removed = elements[i];
        int count = this.size;
        // Removing the last element needs no shift; its old value stays in the array past the new
        // size.
        if (i < count - 1) {
            System.arraycopy(elements, i + 1, elements, i, (count - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        zzbS();
        // Only the order of the bounds is checked. For size 5, removing 1 to 3 moves elements 3
        // and 4 down to slots 1 and 2 and leaves size 3.
        if (toIndex >= fromIndex) {
            long[] elements = this.array;
            System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        zzbS();
        checkIndex(i);
        long[] elements = this.array;
        long previous = elements[i];
        // Replaces in place; size and modCount are left unchanged.
        elements[i] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final long zza(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final zzki zzd(int i) {
        // Makes an independent copy with capacity i and the same size; i below size is rejected.
        // For size 4 and i 10, the copy has 10 slots and 4 elements.
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.array, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final void addLong(long value) {
        zzbS();
        int count = this.size;
        long[] elements = this.array;
        // Grows only when every slot is in use; the new capacity comes from IntMath.mulDivAdd over
        // the current size.
        if (count == elements.length) {
            long[] grown = new long[IntMath.mulDivAdd(count, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, count);
            this.array = grown;
        }
        this.array[this.size++] = value;
    }

    /**
     * Uses the given array as is, without copying, and does not check that size fits within it.
     */
    public LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        // Always returns true; a null argument fails when unboxed.
        addLong(((Long) obj).longValue());
        return true;
    }
}
