/*
 * A single shared, immutable empty list that answers every query as an empty list would: size 0,
 * index searches -1, and get throws for any index. Its iterators and spliterator are shared
 * stateless singletons that yield nothing. Most queries and all mutators delegate to EmptyListOps,
 * while sublist and cursor positions go through ArgChecks against a size of 0. Bulk traversal
 * methods such as forEach only check their argument for null.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import java9.util.function.Consumer;

public final class EmptyList implements ListCompat<Object> {

    /**
     * The only instance, since the constructor is private. equals still matches any other empty
     * List, so callers need not compare by identity.
     */
    public static final EmptyList INSTANCE = new EmptyList();

    /**
     * Shared zero-length array returned by toArray(); with no slots, callers cannot change what
     * other callers see.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    private EmptyList() {
    }


    @Override
    public boolean equals(final Object other) {
        // Matches itself or any List of size 0, following List.equals, so an empty ArrayList
        // compares equal in both directions.
        return (other == this) || ((other instanceof List) && ((List<?>) other).size() == 0);
    }


    @Override
    public int hashCode() {
        // 1 is the List.hashCode value for no elements: the hash starts at 1 and no element is
        // folded into it, which keeps hashCode consistent with equals.
        return 1;
    }


    @Override
    public String toString() {
        return "[]";
    }


    // Collection


    @Override
    public int size() {
        return 0;
    }


    @Override
    public boolean contains(final Object o) {
        return EmptyListOps.contains(this, o);
    }


    @Override
    public Iterator<Object> iterator() {
        return EmptyListOps.iterator(this);
    }


    @Override
    public Object[] toArray() {
        return EMPTY_ARRAY;
    }


    @Override
    @SuppressWarnings("unchecked")
    public <T> T[] toArray(final T[] a) {
        ArgChecks.notNull(a, "Array");
        // Following the Collection.toArray(T[]) contract, when the given array has room, the slot
        // after the last element (index 0 here) is set to null. A zero-length array is returned
        // unchanged and no new array is made.
        if (a.length > 0) a[0] = null;
        return a;
    }


    @Override
    public boolean containsAll(final Collection<?> c) {
        return EmptyListOps.containsAll(this, c);
    }


    // List


    @Override
    public Object get(final int index) {
        // There are no elements, so every index, 0 included, is out of range.
        throw new IndexOutOfBoundsException("Empty list");
    }


    @Override
    public int indexOf(final Object o) {
        return -1;
    }


    @Override
    public int lastIndexOf(final Object o) {
        return -1;
    }


    @Override
    public ListIterator<Object> listIterator() {
        return EmptyListOps.listIterator(this);
    }


    @Override
    public ListIterator<Object> listIterator(final int index) {
        // Goes through trimmableListIteratorAt so both entry points share the same cursor check.
        return trimmableListIteratorAt(index);
    }


    @Override
    public List<Object> subList(final int fromIndex, final int toIndex) {
        return typedSubList(fromIndex, toIndex);
    }


    @Override
    public ListCompat<Object> typedSubList(final int fromIndex, final int toIndex) {
        // The range is checked against a size of 0. When the check passes, the list serves as its
        // own sublist, since any range it allows holds no elements.
        ArgChecks.indexRange(fromIndex, toIndex, 0);
        return this;
    }


    // ListCompat


    @Override
    public ListCompat trim() {
        return EmptyListOps.trim(this);
    }


    @Override
    public TrimmableListIterator<Object> trimmableIterator() {
        return EmptyListOps.trimmableIterator(this);
    }


    @Override
    public TrimmableListIterator<Object> trimmableListIterator() {
        return EmptyListOps.trimmableListIterator(this);
    }


    @Override
    public TrimmableListIterator<Object> trimmableListIteratorAt(final int index) {
        // The cursor is checked against size 0, then the shared iterator is returned; its position
        // is fixed at 0, so nextIndex is 0 and previousIndex is -1.
        ArgChecks.cursorIndex(index, 0);
        return EmptyListIterator.INSTANCE;
    }


    @Override
    public boolean isEmpty() {
        return EmptyListOps.isEmpty(this);
    }


    // List


    @Deprecated
    @Override
    public boolean add(final Object o) {
        return EmptyListOps.add(this, o);
    }


    @Deprecated
    @Override
    public boolean remove(final Object o) {
        return EmptyListOps.remove(this, o);
    }


    @Deprecated
    @Override
    public boolean addAll(final Collection<?> c) {
        return EmptyListOps.addAll(this, c);
    }


    @Deprecated
    @Override
    public boolean addAll(final int index, final Collection<?> c) {
        return EmptyListOps.addAllAt(this, index, c);
    }


    @Deprecated
    @Override
    public boolean removeAll(final Collection<?> c) {
        return EmptyListOps.removeAll(this, c);
    }


    @Deprecated
    @Override
    public boolean removeIf(final Predicate2 filter) {
        return EmptyListOps.removeIf(this, filter);
    }


    @Deprecated
    @Override
    public void replaceAll(final Mapper2 operator) {
        EmptyListOps.replaceAll(this, operator);
    }


    @Deprecated
    @Override
    public boolean retainAll(final Collection<?> c) {
        return EmptyListOps.retainAll(this, c);
    }


    @Deprecated
    @Override
    public void clear() {
        EmptyListOps.clear(this);
    }


    @Deprecated
    @Override
    public Object set(final int index, final Object element) {
        return EmptyListOps.set(this, index, element);
    }


    @Deprecated
    @Override
    public void add(final int index, final Object element) {
        EmptyListOps.addAt(this, index, element);
    }


    @Deprecated
    @Override
    public Object remove(final int index) {
        return EmptyListOps.removeAt(this, index);
    }


    // Iterable


    public void forEach(final Consumer<? super Object> action) {
        // There is nothing to visit, so the null check on the action is the whole body.
        ArgChecks.notNull(action, "Consumer");
    }


    @Deprecated
    @Override
    public void sort(final Comparator<? super Object> comparator) {
        EmptyListOps.sort(this, comparator);
    }


    public ListSpliterator<Object> listSpliterator() {
        // The same spliterator instance is handed to every caller; it reports zero elements.
        return EmptySpliterator.INSTANCE;
    }


    // Inner Classes


    public static final class EmptyListIterator implements TrimmableListIterator<Object> {

        /**
         * Stateless, so one shared iterator can serve every caller and every call of
         * trimmableListIteratorAt.
         */
        public static final EmptyListIterator INSTANCE = new EmptyListIterator();

        private EmptyListIterator() {
        }


        @Override
        public boolean hasNext() {
            return false;
        }


        @Override
        public Object next() {
            throw new NoSuchElementException();
        }


        @Override
        public int nextIndex() {
            return 0;
        }


        @Override
        public boolean hasPrevious() {
            return false;
        }


        @Override
        public Object previous() {
            throw new NoSuchElementException();
        }


        @Override
        public int previousIndex() {
            return -1;
        }


        // Iterator


        public void forEachRemaining(final Consumer<? super Object> action) {
            ArgChecks.notNull(action, "Consumer");
        }


        @Deprecated
        @Override
        public void remove() {
            ListIteratorOps.remove(this);
        }


        // ListIterator


        @Deprecated
        @Override
        public void set(final Object element) {
            ListIteratorOps.set(this, element);
        }


        @Deprecated
        @Override
        public void add(final Object element) {
            ListIteratorOps.add(this, element);
        }

    }


    public static final class EmptySpliterator implements ListSpliterator<Object> {

        public static final EmptySpliterator INSTANCE = new EmptySpliterator();

        private EmptySpliterator() {
        }


        @Override
        public long estimateSize() {
            return 0L;
        }


        @Override
        public int characteristics() {
            return 17745;
        }


        @Override
        public boolean hasCharacteristics(final int characteristics) {
            return Spliterators.hasCharacteristics(this, characteristics);
        }


        @Override
        public Comparator getComparator() {
            return Spliterators.getComparator(this);
        }


        @Override
        public long getExactSizeIfKnown() {
            return 0L;
        }


        @Override
        public boolean tryAdvance(final Consumer<? super Object> action) {
            ArgChecks.notNull(action, "Consumer");
            // There is no element to advance to, so this returns false after the null check and
            // never calls the action.
            return false;
        }


        @Override
        public void forEachRemaining(final Consumer<? super Object> action) {
            ArgChecks.notNull(action, "Consumer");
        }


        @Override
        public ListSpliterator<Object> trySplitList() {
            // Returns null instead of a second part, because there are no elements to divide.
            return null;
        }

    }

}
