/*
 * Insertion-ordered set that treats its newest element as the top of a stack: add moves an
 * existing element to the end, and popItem removes and returns the last element.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashSet;

@StabilityInferred(parameters = 2)
public final class LastInsertedSet<T> extends LinkedHashSet<T> {
    public static final int $stable = 0;

    public final T getLastInsertedItem() {
        if (size() == 0) {
            return null;
        }
        Object[] array = toArray();
        if (!(array instanceof Object[])) {
            array = null;
        }
        if (array != null) {
            return (T) array[size() - 1];
        }
        return null;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Returns null on an empty set. If the last element is itself null, it returns null without
     * removing it.
     */
    public final T popItem() {
        T lastInsertedItem = getLastInsertedItem();
        if (lastInsertedItem != null) {
            remove(lastInsertedItem);
            return lastInsertedItem;
        }
        return null;
    }

    // Re-adding an item moves it to the end of the insertion order.
    @Override
    public boolean add(T t) {
        boolean removed = remove(t);
        super.add(t);
        // Returns true only for an element not already present. For example, adding a to {a, b}
        // gives the order b, a and returns false.
        return !removed;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
