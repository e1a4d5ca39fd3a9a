package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

/**
 * Static factories for immutable lists. Size picks the type: 0 gives the shared EMPTY_LIST, 1 or 2
 * give List12, and 3 or more give a ListN built with allowNulls false.
 */
public final class ImmutableListFactory {

    private ImmutableListFactory() {}

    /**
     * Returns the argument itself when it is already a List12, or a ListN that does not allow
     * nulls. Any other collection is copied through of(Object...), including a ListN built with
     * allowNulls true.
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> copyOf(Collection<? extends E> coll) {
        boolean useSalt = ImmutableCollections.saltEnabled;
        // The cast to ListN runs only after the instanceof test has passed, because ||
        // short-circuits, so it cannot fail.
        return !(coll instanceof ImmutableCollections.List12) && (!(coll instanceof ImmutableCollections.ListN) || ((ImmutableCollections.ListN<? extends E>) coll).allowNulls)
                ? (List<E>) of(coll.toArray())
                : (List<E>) coll;
    }

    /**
     * Returns an empty immutable list.
     *
     * @param <E> the {@code List}'s element type
     * @return an empty {@code List}
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of() {
        // Every call returns the same instance.
        return (List<E>) ImmutableCollections.EMPTY_LIST;
    }

    /**
     * Replaces each element in place with the operator's result, front to back, one call per
     * element. The list must support ListIterator.set.
     */
    public static <E> void replaceAll(List<E> list, Mapper2<E> operator) {
        Objects2.requireNonNull(list);
        Objects2.requireNonNull(operator);
        for (ListIterator<E> listIterator = list.listIterator(); listIterator.hasNext(); ) {
            // next() runs first, as the argument, so set always replaces the element just
            // returned. Calling set before any next would throw IllegalStateException.
            listIterator.set(operator.apply(listIterator.next()));
        }
    }

    /**
     * Sorts in place, so the list must be modifiable. A null comparator makes Collections.sort use
     * the elements' natural ordering.
     */
    public static <E> void sort(List<E> list, Comparator<? super E> comparator) {
        Collections.sort(list, comparator);
    }

    public static <E> ListSpliterator<E> spliterator(List<E> list) {
        return ListSpliterators.spliterator(list);
    }

    /**
     * Returns an immutable list containing one element.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the single element
     * @return a {@code List} containing the specified element
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E e1) {
        return new ImmutableCollections.List12<>(e1);
    }

    /**
     * Returns an immutable list containing two elements.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the first element
     * @param e2  the second element
     * @return a {@code List} containing the specified elements
     */
    public static <E> List<E> of(E e1, E e2) {
        return new ImmutableCollections.List12<>(e1, e2);
    }

    /**
     * Returns an immutable list containing three elements.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the first element
     * @param e2  the second element
     * @param e3  the third element
     * @return a {@code List} containing the specified elements
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E e1, E e2, E e3) {
        return ImmutableCollections.listOf(e1, e2, e3);
    }

    /**
     * Returns an immutable list containing four elements.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the first element
     * @param e2  the second element
     * @param e3  the third element
     * @param e4  the fourth element
     * @return a {@code List} containing the specified elements
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E e1, E e2, E e3, E e4) {
        return ImmutableCollections.listOf(e1, e2, e3, e4);
    }

    /**
     * Returns an immutable list containing five elements.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the first element
     * @param e2  the second element
     * @param e3  the third element
     * @param e4  the fourth element
     * @param e5  the fifth element
     * @return a {@code List} containing the specified elements
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E e1, E e2, E e3, E e4, E e5) {
        return ImmutableCollections.listOf(e1, e2, e3, e4, e5);
    }

    /**
     * Returns an immutable list containing six elements.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the first element
     * @param e2  the second element
     * @param e3  the third element
     * @param e4  the fourth element
     * @param e5  the fifth element
     * @param e6  the sixth element
     * @return a {@code List} containing the specified elements
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E e1, E e2, E e3, E e4, E e5, E e6) {
        return ImmutableCollections.listOf(e1, e2, e3, e4, e5, e6);
    }

    /**
     * Returns an immutable list containing seven elements.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the first element
     * @param e2  the second element
     * @param e3  the third element
     * @param e4  the fourth element
     * @param e5  the fifth element
     * @param e6  the sixth element
     * @param e7  the seventh element
     * @return a {@code List} containing the specified elements
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7) {
        return ImmutableCollections.listOf(e1, e2, e3, e4, e5, e6, e7);
    }

    /**
     * Returns an immutable list containing eight elements.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the first element
     * @param e2  the second element
     * @param e3  the third element
     * @param e4  the fourth element
     * @param e5  the fifth element
     * @param e6  the sixth element
     * @param e7  the seventh element
     * @param e8  the eighth element
     * @return a {@code List} containing the specified elements
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8) {
        return ImmutableCollections.listOf(e1, e2, e3, e4, e5, e6, e7, e8);
    }

    /**
     * Returns an immutable list containing nine elements.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the first element
     * @param e2  the second element
     * @param e3  the third element
     * @param e4  the fourth element
     * @param e5  the fifth element
     * @param e6  the sixth element
     * @param e7  the seventh element
     * @param e8  the eighth element
     * @param e9  the ninth element
     * @return a {@code List} containing the specified elements
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9) {
        return ImmutableCollections.listOf(e1, e2, e3, e4, e5, e6, e7, e8, e9);
    }

    /**
     * Returns an immutable list containing ten elements.
     *
     * @param <E> the {@code List}'s element type
     * @param e1  the first element
     * @param e2  the second element
     * @param e3  the third element
     * @param e4  the fourth element
     * @param e5  the fifth element
     * @param e6  the sixth element
     * @param e7  the seventh element
     * @param e8  the eighth element
     * @param e9  the ninth element
     * @param e10 the tenth element
     * @return a {@code List} containing the specified elements
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10) {
        return ImmutableCollections.listOf(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10);
    }

    /**
     * Returns an immutable list containing an arbitrary number of elements.
     *
     * @param <E> the {@code List}'s element type
     * @param elements the elements to be contained in the list
     * @return a {@code List} containing the specified elements
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> of(E... elements) {
        // Lengths 0 to 2 return before the copy and per-element check below. Only 3 or more
        // elements are copied and checked.
        switch (elements.length) { // implicit null check of elements
        case 0:
            return (List<E>) ImmutableCollections.EMPTY_LIST;
        case 1:
            return new ImmutableCollections.List12<>(elements[0]);
        case 2:
            return new ImmutableCollections.List12<>(elements[0], elements[1]);
        default:
            boolean useSalt = ImmutableCollections.saltEnabled;
            // The elements go into a fresh array, so later writes to an array passed explicitly as
            // the varargs argument cannot change the list.
            Object[] array = new Object[elements.length];
            for (int i = 0; i < elements.length; i++) {
                // Each element passes Objects2.requireNonNull before it is stored.
                array[i] = Objects2.requireNonNull(elements[i]);
            }
            // allowNulls is false, which lets copyOf hand this ListN back without copying it
            // again.
            return new ImmutableCollections.ListN<>(array, false);
        }
    }}
