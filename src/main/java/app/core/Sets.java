/*
 * Builds immutable sets through factory methods that choose an ImmutableCollections implementation
 * by element count: EMPTY_SET for none, Set12 for one or two, and SetN for three or more. copyOf
 * hands back sets that are already immutable and otherwise sends a de-duplicated copy through the
 * varargs of.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class Sets {
    /**
     * Private so the class serves only as a holder of static factories.
     */
    private Sets() {
    }

    public static <E> Set<E> of() {
        return (Set<E>) ImmutableCollections.EMPTY_SET;
    }

    public static <E> Set<E> of(E e1) {
        return new ImmutableCollections.Set12<E>(e1);
    }

    public static <E> Set<E> of(E e1, E e2) {
        return new ImmutableCollections.Set12<E>(e1, e2);
    }

    public static <E> Set<E> of(E e1, E e2, E e3) {
        return new ImmutableCollections.SetN<E>(e1, e2, e3);
    }

    public static <E> Set<E> of(E e1, E e2, E e3, E e4) {
        return new ImmutableCollections.SetN<E>(e1, e2, e3, e4);
    }

    public static <E> Set<E> of(E e1, E e2, E e3, E e4, E e5) {
        return new ImmutableCollections.SetN<E>(e1, e2, e3, e4, e5);
    }

    public static <E> Set<E> of(E e1, E e2, E e3, E e4, E e5, E e6) {
        return new ImmutableCollections.SetN<E>(e1, e2, e3, e4, e5, e6);
    }

    public static <E> Set<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7) {
        return new ImmutableCollections.SetN<E>(e1, e2, e3, e4, e5, e6, e7);
    }

    public static <E> Set<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8) {
        return new ImmutableCollections.SetN<E>(e1, e2, e3, e4, e5, e6, e7, e8);
    }

    public static <E> Set<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9) {
        return new ImmutableCollections.SetN<E>(e1, e2, e3, e4, e5, e6, e7, e8, e9);
    }

    public static <E> Set<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10) {
        return new ImmutableCollections.SetN<E>(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10);
    }

    /**
     * Picks the implementation by array length the same way the fixed-arity overloads do, so of(a,
     * b) and of(new Object[]{a, b}) both reach Set12.
     */
    public static <E> Set<E> of(E... elements) {
        switch (elements.length) {
            case 0:
                return (Set<E>) ImmutableCollections.EMPTY_SET;
            case 1:
                return new ImmutableCollections.Set12<E>(elements[0]);
            case 2:
                return new ImmutableCollections.Set12<E>(elements[0], elements[1]);
            default:
                return new ImmutableCollections.SetN<E>(elements);
        }
    }

    /**
     * Example: [x, x, y] becomes the HashSet {x, y}, whose two-element array yields a Set12. An
     * AbstractImmutableSet is returned as is, without copying. The copy's iteration order follows
     * the HashSet, not the input.
     */
    public static <E> Set<E> copyOf(Collection<? extends E> coll) {
        if (coll instanceof ImmutableCollections.AbstractImmutableSet) {
            return (Set<E>) coll;
        }
        // toArray returns an Object[], which binds directly to the varargs parameter instead of
        // being wrapped as a single element.
        return (Set<E>) Sets.of(new HashSet<E>(coll).toArray());
    }
}
