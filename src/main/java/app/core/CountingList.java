/*
 * List over an ArrayList that also extends AtomicInteger and stores its size in it. Its own add,
 * remove, clear and retain methods, its list iterators and its subList views write the new size
 * after each structural change, using lazySet. size and isEmpty read that stored value, not the
 * ArrayList. Reads such as get, contains and indexOf go straight to items. set never touches the
 * count, because it does not change the size.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingList<T> extends AtomicInteger implements List<T>, RandomAccess {
    /**
     * Public, but changes made directly on it are not counted, and size() then differs from
     * items.size() until the next counted change.
     */
    public final ArrayList<T> items;

    public CountingList() {
        this.items = new ArrayList<>();
    }

    public CountingList(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    @Override
    public boolean add(T object) {
        ArrayList<T> list = this.items;
        boolean b = list.add(object);
        // lazySet is an ordered write without a full fence, so another thread may briefly still
        // read the previous size.
        lazySet(list.size());
        return b;
    }

    @Override
    public void add(int index, T object) {
        ArrayList<T> list = this.items;
        list.add(index, object);
        lazySet(list.size());
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        ArrayList<T> list = this.items;
        // Written even when nothing was added; the count is then rewritten with the same value.
        boolean b = list.addAll(collection);
        lazySet(list.size());
        return b;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        ArrayList<T> list = this.items;
        boolean b = list.addAll(index, collection);
        lazySet(list.size());
        return b;
    }

    @Override
    public void clear() {
        this.items.clear();
        // The count is set straight to 0, since clear always leaves the list empty.
        lazySet(0);
    }

    @Override
    public boolean contains(Object object) {
        return this.items.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return this.items.containsAll(collection);
    }

    @Override
    public boolean equals(Object o) {
        // Two CountingLists compare by their items; anything else goes to ArrayList.equals, which
        // accepts any List holding equal elements in the same order.
        if (o instanceof CountingList) {
            return this.items.equals(((CountingList) o).items);
        }
        return this.items.equals(o);
    }

    @Override
    public T get(int index) {
        return this.items.get(index);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return this.items.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        // Reads the stored count, so it agrees with size() rather than with items.
        return get() == 0;
    }

    @Override
    public Iterator<T> iterator() {
        // Goes through listIterator(0), so removals through the iterator, and default methods
        // built on it, keep the count right.
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object object) {
        return this.items.lastIndexOf(object);
    }

    @Override
    public ListIterator<T> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        // index follows ArrayList rules: 0 up to the size inclusive, or IndexOutOfBoundsException
        // is thrown.
        final ListIterator<T> iterator = this.items.listIterator(index);
        // Adds and removes through the iterator (and so removeIf) store the new size as well.
        return new ListIterator<T>() {
            @Override public boolean hasNext() { return iterator.hasNext(); }
            @Override public T next() { return iterator.next(); }
            @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
            @Override public T previous() { return iterator.previous(); }
            @Override public int nextIndex() { return iterator.nextIndex(); }
            @Override public int previousIndex() { return iterator.previousIndex(); }
            @Override public void remove() { iterator.remove(); lazySet(items.size()); }
            // Replaces in place, so no count update is needed.
            @Override public void set(T object) { iterator.set(object); }
            @Override public void add(T object) { iterator.add(object); lazySet(items.size()); }
        };
    }

    @Override
    public T remove(int index) {
        ArrayList<T> list = this.items;
        T item = list.remove(index);
        lazySet(list.size());
        return item;
    }

    @Override
    public boolean remove(Object object) {
        ArrayList<T> list = this.items;
        boolean b = list.remove(object);
        lazySet(list.size());
        return b;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        ArrayList<T> list = this.items;
        boolean b = list.removeAll(collection);
        lazySet(list.size());
        return b;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ArrayList<T> list = this.items;
        boolean b = list.retainAll(collection);
        lazySet(list.size());
        return b;
    }

    @Override
    public T set(int index, T object) {
        return this.items.set(index, object);
    }

    @Override
    public int size() {
        // intValue and the other AtomicInteger reads return this same size, since the count is the
        // integer itself.
        return get();
    }

    @Override
    public List<T> subList(int start, int end) {
        // The view reads through ArrayList's sublist, which throws ConcurrentModificationException
        // once the backing list has been changed by other means.
        final List<T> subList = this.items.subList(start, end);
        // Adds and removes through the view store the new size as well; its other changes are
        // built on these two.
        return new AbstractList<T>() {
            @Override public T get(int index) { return subList.get(index); }
            @Override public int size() { return subList.size(); }
            @Override public T set(int index, T object) { return subList.set(index, object); }
            // Bumping modCount lets AbstractList iterators over this view detect changes made
            // while they run; the stored count takes the size of the whole list, not of the view.
            @Override public void add(int index, T object) { subList.add(index, object); modCount++; lazySet(items.size()); }
            @Override public T remove(int index) { T item = subList.remove(index); modCount++; lazySet(items.size()); return item; }
        };
    }

    @Override
    public Object[] toArray() {
        return this.items.toArray();
    }

    @Override
    public <E> E[] toArray(E[] array) {
        return this.items.toArray(array);
    }

    @Override
    public String toString() {
        return this.items.toString();
    }
}
