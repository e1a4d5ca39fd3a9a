/*
 * Growable list backed by an Object array whose length is the capacity and whose first size slots
 * hold the elements. Each mutator calls zzbS before changing anything and increments modCount
 * after. zzd copies the list into a new one with a chosen capacity. EMPTY_LIST is a shared
 * zero-capacity instance on which zzb is called once, at class load.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzkj;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An implementation of {@link List} which is implemented with an Object array
 * providing additional operations, such as allocating the list initially,
 * growing the list and creating copies of the list with prescribed capacities.
 */
public final class ObjectArrayList extends AbstractProtoList<Object> implements RandomAccess {

  public static final ObjectArrayList EMPTY_LIST;

  static {
    EMPTY_LIST = new ObjectArrayList(new Object[0], 0);
    EMPTY_LIST.zzb();
  }

  public Object[] elements;
  public int size;

  public ObjectArrayList() {
    this(new Object[10], 0);
  }

  public static ObjectArrayList empty() {
    return EMPTY_LIST;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(StringConcat.concat(index, size, "Index:", ", Size:"));
    }
  }

  @Override
  public final void add(int index, Object element) {
    zzbS();
    // index may equal size, which appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(StringConcat.concat(index, size, "Index:", ", Size:"));
    }


    // Shift example: with size 4 and index 1, the 3 elements at 1..3 move to 2..4 before the new
    // element goes in at 1.
    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      Object[] newElements = new Object[CapacityMath.scale(size, 3, 2, 1)];

      // Copy over prefix
      System.arraycopy(elements, 0, newElements, 0 , index);

      // Copy over suffix
      System.arraycopy(elements, index, newElements, index + 1, size - index);
      elements = newElements;
    }

    elements[index] = element;
    size++;
    modCount++;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public final Object remove(int index) {
    zzbS();
    checkIndex(index);
    Object previousValue = elements[index];

    // Removing the last element gives numMoved 0, so nothing shifts.
    int numMoved = size - index - 1;
    if (numMoved > 0) {
      System.arraycopy(elements, index + 1, elements, index, numMoved);
    }
    size--;
    modCount++;
    return previousValue;
  }

  @Override
  public final Object set(int index, Object element) {
    zzbS();
    checkIndex(index);
    Object previousValue = elements[index];
    elements[index] = element;
    modCount++;
    return previousValue;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final zzkj zzd(int capacity) {
    // A capacity below size would drop elements, so it is rejected. A larger capacity leaves the
    // new tail slots null.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }

    return new ObjectArrayList(Arrays.copyOf(elements, capacity), size);

  }

  /**
   * Uses the given array as is, without copying. size must not exceed its length, because add
   * writes to elements[size].
   */
  public ObjectArrayList(Object[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final boolean add(Object object) {
    zzbS();
    if (size == elements.length) {
      // Growth example: a full list of 10 grows to 16. The +1 lets a zero-length array grow to 1.
      elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
    }
    elements[size++] = object;
    modCount++;
    return true;
  }

}
