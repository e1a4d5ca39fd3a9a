/*
 * Fixed one-element list with its own list iterator and spliterator, each of which yields that
 * element at most once. Read operations answer from the single element, while the deprecated
 * mutators and several views are handed to EmptyListOps helpers. Index arguments are checked with
 * ArgChecks against a size of 1.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import java9.util.function.Consumer;

public final class SingletonList<E> implements ListCompat<E> {
    public final E element;

    public final class SingletonListIterator implements ListCompat.TrimmableListIterator<E> {
        /**
         * Cursor 0 means before the element and 1 means after it; next and previous only ever move
         * it between these two values.
         */
        public int cursor;

        public SingletonListIterator(int i) {
            this.cursor = i;
        }

        @Override
        @Deprecated
        public void add(Object obj) {
            ListIteratorOps.add(this, obj);
        }

        public void forEachRemaining(Consumer<? super E> consumer) {
            ArgChecks.notNull(consumer, "Consumer");
            // At most one element remains, so a single hasNext check replaces a loop.
            if (hasNext()) {
                consumer.accept(next());
            }
        }

        @Override
        public boolean hasNext() {
            return this.cursor == 0;
        }

        @Override
        public boolean hasPrevious() {
            // previous is available only after next has moved the cursor past the element.
            return this.cursor == 1;
        }

        @Override
        public E next() {
            if (hasNext()) {
                // Moving past the element sets the cursor to 1, so a second next throws
                // NoSuchElementException.
                this.cursor = 1;
                return SingletonList.this.element;
            }
            throw new NoSuchElementException();
        }

        @Override
        public int nextIndex() {
            return this.cursor;
        }

        @Override
        public E previous() {
            if (hasPrevious()) {
                this.cursor = 0;
                return SingletonList.this.element;
            }
            throw new NoSuchElementException();
        }

        @Override
        public int previousIndex() {
            // At the start this gives -1, the standard value when there is no previous element.
            return this.cursor - 1;
        }

        @Override
        @Deprecated
        public void remove() {
            ListIteratorOps.remove(this);
        }

        @Override
        @Deprecated
        public void set(Object obj) {
            ListIteratorOps.set(this, obj);
        }
    }

    public final class SingletonSpliterator implements ListSpliterator<E> {
        /**
         * 1 while the element is still to be delivered and 0 afterwards; both size estimates
         * report this count.
         */
        public int pending = 1;

        @Override
        public int characteristics() {
            return 17745;
        }

        @Override
        public long estimateSize() {
            return (long) this.pending;
        }

        @Override
        public void forEachRemaining(Consumer<? super E> consumer) {
            ArgChecks.notNull(consumer, "Consumer");
            tryAdvance(consumer);
        }

        @Override
        public Comparator getComparator() {
            return Spliterators.getComparator(this);
        }

        @Override
        public long getExactSizeIfKnown() {
            return (long) this.pending;
        }

        @Override
        public boolean hasCharacteristics(int i) {
            return Spliterators.hasCharacteristics(this, i);
        }

        @Override
        public boolean tryAdvance(Consumer<? super E> consumer) {
            ArgChecks.notNull(consumer, "Consumer");
            // The element is delivered once; every later call returns false without touching the
            // consumer.
            if (this.pending != 1) {
                return false;
            }
            consumer.accept(SingletonList.this.element);
            this.pending = 0;
            return true;
        }

        @Override
        public ListSpliterator<E> trySplitList() {
            // Returning null means the spliterator is never split, since a one-element source has
            // nothing to share.
            return null;
        }
    }

    public SingletonList(E e) {
        // The element is stored as given; equals, hashCode and indexOf call methods on it, so they
        // expect it to be non-null.
        this.element = e;
    }

    @Override
    @Deprecated
    public void add(int i, Object obj) {
        EmptyListOps.addAt(this, i, obj);
    }

    @Override
    @Deprecated
    public boolean add(Object obj) {
        return EmptyListOps.add(this, obj);
    }

    @Override
    @Deprecated
    public boolean addAll(int i, Collection collection) {
        return EmptyListOps.addAllAt(this, i, collection);
    }

    @Override
    @Deprecated
    public boolean addAll(Collection collection) {
        return EmptyListOps.addAll(this, collection);
    }

    @Override
    @Deprecated
    public void clear() {
        EmptyListOps.clear(this);
    }

    @Override
    public boolean contains(Object obj) {
        return EmptyListOps.contains(this, obj);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return EmptyListOps.containsAll(this, collection);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        // Equal only to a List of size 1 whose single element equals this one, compared with this
        // element's equals. Any List implementation qualifies, not just SingletonList.
        if (list.size() == 1 && this.element.equals(list.get(0))) {
            return true;
        }
        return false;
    }

    public void forEach(Consumer<? super E> consumer) {
        ArgChecks.notNull(consumer, "Consumer");
        consumer.accept(this.element);
    }

    @Override
    public E get(int i) {
        // The index is checked by ArgChecks against size 1 before the element is returned.
        ArgChecks.index(i, 1);
        return this.element;
    }

    @Override
    public int hashCode() {
        // Matches the List hashCode rule 31 * 1 + h for one element, so equal lists of other types
        // hash alike: an element hash of 5 gives 36.
        return this.element.hashCode() + 31;
    }

    @Override
    public int indexOf(Object obj) {
        // With a single element, indexOf and lastIndexOf can only answer 0 or -1.
        return this.element.equals(obj) ? 0 : -1;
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
    public int lastIndexOf(Object obj) {
        return indexOf(obj);
    }

    @Override
    public ListIterator listIterator() {
        return EmptyListOps.listIterator(this);
    }

    @Override
    @Deprecated
    public Object remove(int i) {
        return EmptyListOps.removeAt(this, i);
    }

    @Override
    @Deprecated
    public boolean remove(Object obj) {
        return EmptyListOps.remove(this, obj);
    }

    @Override
    @Deprecated
    public boolean removeAll(Collection collection) {
        return EmptyListOps.removeAll(this, collection);
    }

    @Override
    @Deprecated
    public boolean removeIf(Matcher2 matcher2) {
        return EmptyListOps.removeIf(this, matcher2);
    }

    @Override
    @Deprecated
    public void replaceAll(Mapper2 mapper2) {
        EmptyListOps.replaceAll(this, mapper2);
    }

    @Override
    @Deprecated
    public boolean retainAll(Collection collection) {
        return EmptyListOps.retainAll(this, collection);
    }

    @Override
    @Deprecated
    public Object set(int i, Object obj) {
        return EmptyListOps.set(this, i, obj);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    @Deprecated
    public void sort(Comparator comparator) {
        EmptyListOps.sort(this, comparator);
    }

    @Override
    public List subList(int i, int i2) {
        return trimmableSubList(i, i2);
    }

    @Override
    public Object[] toArray() {
        // Returns a new one-slot array on each call, so callers may modify it.
        return new Object[]{this.element};
    }

    @Override
    public String toString() {
        return MultiFunction.appendPair(new StringBuilder("["), this.element, "]");
    }

    @Override
    public ListCompat trim() {
        return EmptyListOps.trim(this);
    }

    public ListSpliterator<E> listSpliterator() {
        // Each call returns a fresh spliterator with its element still pending.
        return new SingletonSpliterator();
    }

    @Override
    public ListIterator listIterator(int i) {
        return trimmableListIteratorAt(i);
    }

    @Override
    public ListCompat.TrimmableListIterator<E> trimmableListIteratorAt(int i) {
        // The requested cursor goes through ArgChecks.cursorIndex with size 1 before the iterator
        // starts there.
        return new SingletonListIterator(ArgChecks.cursorIndex(i, 1));
    }

    @Override
    public ListCompat.TrimmableListIterator trimmableIterator() {
        return EmptyListOps.trimmableIterator(this);
    }

    @Override
    public ListCompat.TrimmableListIterator trimmableListIterator() {
        return EmptyListOps.trimmableListIterator(this);
    }

    @Override
    public ListCompat<E> trimmableSubList(int i, int i2) {
        // Equal bounds give EmptyListOps.empty(); any other range the check accepts is answered
        // with this list itself.
        ArgChecks.indexRange(i, i2, 1);
        if (i2 == i) {
            return EmptyListOps.empty();
        }
        return this;
    }

    @Override
    public <T> T[] toArray(T[] array) {
        ArgChecks.notNull(array, "Array");
        // A zero-length array is replaced by a new array of the same component type and length 1.
        // A longer array keeps its size and gets null at index 1 to mark where the list ends, as
        // Collection.toArray specifies: given length 3, the result is {element, null, old third
        // value}.
        if (array.length < 1) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), 1);
        } else if (array.length > 1) {
            array[1] = null;
        }
        array[0] = (T) this.element;
        return array;
    }
}
