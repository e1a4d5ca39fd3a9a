/*
 * Presents a read-only list view over a range of an Object array whose bounds come from
 * getFromIndex and getToIndex. The base class covers the whole array, and SubList covers a slice
 * of the same array. Every read uses those two bounds: get, indexOf, equals, hashCode, toString
 * and the iterators. Mutators and several queries are handed to EmptyListOps and ListIteratorOps.
 * Sub-lists of length zero, one or the full size become EmptyList.INSTANCE, a SingletonList or the
 * list itself. The array is shared by sub-lists and copied only by the toArray methods and
 * SubList.trim.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import java9.util.function.Consumer;

/**
 * The base implementation for representing a list as a range of elements in an array of objects that cannot contain
 * {@code null} values.
 *
 */
public class ArrayBackedList<E> implements ListCompat<E> {
    /**
     * The constructor does not copy this array. equals and hashCode call equals and hashCode on
     * its entries directly, so a null entry would throw there.
     */
    public final Object[] elements;

    /**
     * Unlike create, this constructor does not check the array for null elements.
     */
    public ArrayBackedList(final Object[] elements) {
        this.elements = elements;
    }

    /**
     * The array and its parameter name go to ArgChecks.elementsNotNull, and the array it returns
     * is wrapped.
     */
    public static ArrayBackedList create(final String arrayParamName, final Object[] elements) {
        return new ArrayBackedList<>(ArgChecks.elementsNotNull(elements, arrayParamName));
    }

    @Override @Deprecated
    public void add(final int index, final Object element) {
        EmptyListOps.addAt(this, index, element);
    }

    @Override @Deprecated
    public boolean addAll(final int index, final Collection collection) {
        return EmptyListOps.addAllAt(this, index, collection);
    }

    @Override @Deprecated
    public void clear() {
        EmptyListOps.clear(this);
    }

    @Override
    public boolean contains(final Object element) {
        return EmptyListOps.contains(this, element);
    }

    @Override
    public boolean containsAll(final Collection collection) {
        return EmptyListOps.containsAll(this, collection);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;

        if (!(o instanceof List))
            return false;

        final List list = (List)o;
        // i starts at the range start and serves as the array cursor in both loops below; the size
        // check first rejects lists of a different length.
        int i = getFromIndex(), toIndex = getToIndex();
        if ((toIndex - i) != list.size())
            return false;

        // A RandomAccess list is indexed directly, and any other list is walked with its iterator.
        if ((list instanceof RandomAccess)) {
            for (final int fromIndex = i; i < toIndex; i++) {
                // i - fromIndex maps an array position back to a list index. For a range 2..5,
                // array index 3 is compared with list.get(1).
                if (!elements[i].equals(list.get(i - fromIndex)))
                    return false;
            }
        }
        else {
            for (final Object element :list) {
                if (!elements[i++].equals(element))
                    return false;
            }
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    public void forEach(final Consumer<? super E> consumer) {
        ArgChecks.notNull(consumer, "Consumer");
        // The loop stops on != rather than <, which relies on fromIndex never exceeding toIndex.
        for (int i = getFromIndex(), toIndex = getToIndex(); i != toIndex; i++) {
            consumer.accept((E)elements[i]);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(final int index) {
        // ArgChecks.index checks the index against size() first, and the result is then offset by
        // the range start. In a SubList over 4..7, get(1) reads elements[5].
        return (E)elements[getFromIndex() + ArgChecks.index(index, size())];
    }

    public int getFromIndex() {
        return 0;
    }

    public int getToIndex() {
        return elements.length;
    }

    @Override
    public int hashCode() {
        // This uses the List.hashCode formula: start at 1, then compute 31 * h plus each element's
        // hash. An equal List of any kind therefore hashes the same, and an empty range gives 1.
        int h = 1;
        for (int i = getFromIndex(), toIndex = getToIndex(); i != toIndex; i++) {
            h = 31 * h + elements[i].hashCode();
        }
        return h;
    }

    @Override
    public int indexOf(final Object element) {
        // The list never holds null, so a null search returns -1 without scanning.
        if (element == null)
            return -1;

        // j walks the array while i keeps the range start, so j - i is the list index. For a range
        // 3..6 with a match at elements[4], the result is 1.
        for (int i = getFromIndex(), toIndex = getToIndex(), j = i; j != toIndex; j++) {
            if (element.equals(elements[j]))
                return j - i;
        }

        return -1;
    }

    @Override
    public boolean isEmpty() {
        return EmptyListOps.isEmpty(this);
    }

    @Override
    public Iterator iterator() {
        return EmptyListOps.iterator(this);
    }

    @Override
    public int lastIndexOf(final Object element) {
        if (element == null)
            return -1;

        final int fromIndex = getFromIndex();
        // The scan runs backward from the last element in range, so the first match found is the
        // highest index.
        for (int i = getToIndex() - 1; i >= fromIndex; i--) {
            if (element.equals(elements[i]))
                return i - fromIndex;
        }

        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return EmptyListOps.listIterator(this);
    }

    @Override @Deprecated
    public Object remove(final int index) {
        return EmptyListOps.removeAt(this, index);
    }

    @Override @Deprecated
    public boolean removeAll(final Collection collection) {
        return EmptyListOps.removeAll(this, collection);
    }

    @Override @Deprecated
    public boolean removeIf(final Predicate2 predicate) {
        return EmptyListOps.removeIf(this, predicate);
    }

    @Override @Deprecated
    public void replaceAll(final Mapper2 operator) {
        EmptyListOps.replaceAll(this, operator);
    }

    @Override @Deprecated
    public boolean retainAll(final Collection collection) {
        return EmptyListOps.retainAll(this, collection);
    }

    @Override @Deprecated
    public Object set(final int index, final Object element) {
        return EmptyListOps.setAt(this, index, element);
    }

    @Override
    public int size() {
        // The size is the width of the range; a SubList over 2..5 has size 3.
        return getToIndex() - getFromIndex();
    }

    @Override @Deprecated
    public void sort(final Comparator comparator) {
        EmptyListOps.sort(this, comparator);
    }

    public ListSpliterator<E> spliteratorCompat() {
        return ListSpliterators.spliterator(elements, getFromIndex(), getToIndex(), 1296);
    }

    @Override
    public List subList(final int i, final int j) {
        // The result may be EmptyList.INSTANCE, a SingletonList, this list itself or a SubList
        // sharing the array.
        return trimmableSubList(i, j);
    }

    @Override
    public Object[] toArray() {
        // copyOfRange returns a new array holding exactly the size() elements in range.
        return Arrays.copyOfRange(elements, getFromIndex(), getToIndex());
    }

    @Override
    public String toString() {
        final int fromIndex = getFromIndex(), toIndex = getToIndex();
        // An empty range returns early, because the loop below reads elements[fromIndex] before
        // any bound check.
        if (fromIndex == toIndex)
            return "[]";

        final StringBuilder sb = new StringBuilder("[");
        // The loop has no condition and returns right after the last element, so ", " appears only
        // between elements. For three elements a, b, c the result is "[a, b, c]".
        for (int i = fromIndex;;) {
            sb.append(elements[i++]);
            if (i == toIndex)
                return sb.append(']').toString();

            sb.append(", ");
        }
    }

    @Override
    public ListCompat trim() {
        return EmptyListOps.trim(this);
    }

    @Override @Deprecated
    public boolean add(final Object element) {
        return EmptyListOps.add(this, element);
    }

    @Override @Deprecated
    public boolean addAll(final Collection collection) {
        return EmptyListOps.addAll(this, collection);
    }

    @Override
    public ListCompat.TrimmableListIterator trimmableIterator() {
        return EmptyListOps.trimmableIterator(this);
    }

    @Override
    public ListCompat.TrimmableListIterator trimmableListIterator() {
        return EmptyListOps.trimmableListIterator(this);
    }

    @Override @Deprecated
    public boolean remove(final Object element) {
        return EmptyListOps.remove(this, element);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListCompat<E> trimmableSubList(final int fromIndex, final int toIndex) {
        // The range is checked against size() by ArgChecks.indexRange before any array access.
        final int size = size();

        ArgChecks.indexRange(fromIndex, toIndex, size);
        final int fromIndex1 = getFromIndex();
        final int length = toIndex - fromIndex;
        if (length != 0) {
            final Object[] array1 = elements;
            // The cheapest view is chosen by length. Length 1 wraps the single element, length ==
            // size returns this list, and any other length shares the array with bounds shifted by
            // the range start. On a SubList over 2..8 (size 6), trimmableSubList(1, 4) gives a
            // SubList over 3..6.
            return (length == 1) ? new SingletonList(array1[fromIndex1 + fromIndex]) : (length == size) ? this
                    : new ArrayBackedList.SubList<>(array1, fromIndex + fromIndex1, fromIndex1 + toIndex);
        }

        return (ListCompat<E>) EmptyList.INSTANCE;
    }

    /**
     * Narrows the inherited view to elements[fromIndex, toIndex) of the shared array by overriding
     * the two bound methods. The other overrides repeat the base delegation with this instance.
     */
    public static final class SubList<E> extends ArrayBackedList<E> {
        /**
         * These are absolute array positions, not list indices.
         */
        public final int fromIndex, toIndex;

        public SubList(final Object[] elements, final int fromIndex, final int toIndex) {
            super(elements);
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
        }

        @Override
        public int getFromIndex() {
            return fromIndex;
        }

        @Override
        public int getToIndex() {
            return toIndex;
        }

        @Override @Deprecated
        public void add(final int index, final Object element) {
            EmptyListOps.addAt(this, index, element);
        }

        @Override @Deprecated
        public boolean addAll(final int index, final Collection collection) {
            return EmptyListOps.addAllAt(this, index, collection);
        }

        @Override @Deprecated
        public void clear() {
            EmptyListOps.clear(this);
        }

        @Override
        public boolean contains(final Object element) {
            return EmptyListOps.contains(this, element);
        }

        @Override
        public boolean containsAll(final Collection collection) {
            return EmptyListOps.containsAll(this, collection);
        }

        @Override
        public boolean isEmpty() {
            return EmptyListOps.isEmpty(this);
        }

        @Override
        public Iterator iterator() {
            return EmptyListOps.iterator(this);
        }

        @Override
        public ListIterator listIterator() {
            return EmptyListOps.listIterator(this);
        }

        @Override @Deprecated
        public Object remove(final int index) {
            return EmptyListOps.removeAt(this, index);
        }

        @Override @Deprecated
        public boolean removeAll(final Collection collection) {
            return EmptyListOps.removeAll(this, collection);
        }

        @Override @Deprecated
        public boolean removeIf(final Predicate2 predicate) {
            return EmptyListOps.removeIf(this, predicate);
        }

        @Override @Deprecated
        public void replaceAll(final Mapper2 operator) {
            EmptyListOps.replaceAll(this, operator);
        }

        @Override @Deprecated
        public boolean retainAll(final Collection collection) {
            return EmptyListOps.retainAll(this, collection);
        }

        @Override @Deprecated
        public Object set(final int index, final Object element) {
            return EmptyListOps.setAt(this, index, element);
        }

        @Override @Deprecated
        public void sort(final Comparator comparator) {
            EmptyListOps.sort(this, comparator);
        }

        @Override
        public List subList(final int i, final int j) {
            return super.trimmableSubList(i, j);
        }

        @Override
        public ListCompat<E> trim() {
            // The range is copied into a fresh array, so the result holds only its own elements
            // rather than the shared array.
            return new ArrayBackedList<>(toArray());
        }

        @Override @Deprecated
        public boolean add(final Object element) {
            return EmptyListOps.add(this, element);
        }

        @Override @Deprecated
        public boolean addAll(final Collection collection) {
            return EmptyListOps.addAll(this, collection);
        }

        @Override
        public ListCompat.TrimmableListIterator trimmableIterator() {
            return EmptyListOps.trimmableIterator(this);
        }

        @Override
        public ListCompat.TrimmableListIterator trimmableListIterator() {
            return EmptyListOps.trimmableListIterator(this);
        }

        @Override @Deprecated
        public boolean remove(final Object element) {
            return EmptyListOps.remove(this, element);
        }

        @Override
        public ListIterator listIterator(final int index) {
            // The index is validated and offset by fromIndex in trimmableListIteratorAt.
            return super.trimmableListIteratorAt(index);
        }
    }

    /**
     * The cursor is an absolute array position between the enclosing list's bounds, and nextIndex
     * and previousIndex subtract getFromIndex to get a list index. For a range 3..6 with cursor 4,
     * nextIndex is 1 and previousIndex is 0.
     */
    public final class ListItr implements ListCompat.TrimmableListIterator<E> {
        public int cursor;

        public ListItr(final int cursor) {
            this.cursor = cursor;
        }

        @Override
        public boolean hasNext() {
            return cursor < getToIndex();
        }

        @Override @SuppressWarnings("unchecked")
        public E next() {
            if (!hasNext())
                throw new NoSuchElementException();

            // next reads at the cursor and then advances, while previous steps back and then
            // reads. A call to next followed by previous therefore returns the same element twice.
            return (E)elements[cursor++];
        }

        public void forEachRemaining(final Consumer<? super E> consumer) {
            ArgChecks.notNull(consumer, "Consumer");
            while (hasNext()) {
                consumer.accept(next());
            }
        }

        @Override
        public boolean hasPrevious() {
            return cursor > getFromIndex();
        }

        @Override @SuppressWarnings("unchecked")
        public E previous() {
            if (!hasPrevious())
                throw new NoSuchElementException();

            return (E)elements[--cursor];
        }

        @Override
        public int nextIndex() {
            return cursor - getFromIndex();
        }

        @Override
        public int previousIndex() {
            return cursor - 1 - getFromIndex();
        }

        /**
         * Iterator mutation is delegated to ListIteratorOps.
         */
        @Override @Deprecated
        public void add(final Object element) {
            ListIteratorOps.add(this, element);
        }

        @Override @Deprecated
        public void remove() {
            ListIteratorOps.remove(this);
        }

        @Override @Deprecated
        public void set(final Object element) {
            ListIteratorOps.set(this, element);
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. A too-small array is replaced by a new one of
     * the same component type and exact size. A larger array gets null just past the copy: size 3
     * into length 5 sets a[3] to null and leaves a[4] as it was.
     */
    @Override
    public <T> T[] toArray(T[] a) {
        ArgChecks.notNull(a, "Array");
        final int size = size();
        if (a.length < size) {
            final Class<?> newType = a.getClass();
            a = (T[]) Array.newInstance(newType.getComponentType(), size);
        }
        else if (a.length > size)
            a[size] = null;

        System.arraycopy(elements, getFromIndex(), a, 0, size);
        return a;
    }

    @Override
    public ListIterator listIterator(final int index) {
        return trimmableListIteratorAt(index);
    }

    @Override
    public ListCompat.TrimmableListIterator<E> trimmableListIteratorAt(final int index) {
        // ArgChecks.cursorIndex validates the position against size(), and the result is turned
        // into an array position by adding the range start.
        return new ListItr(getFromIndex() + ArgChecks.cursorIndex(index, size()));
    }

}
