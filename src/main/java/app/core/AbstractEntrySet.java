/*
 * Adapts Kotlin's mutable set to map entries. The Object-typed contains and remove reject anything
 * that is not a Map.Entry with false, without touching the set. Membership is decided by the
 * subclass's containsEntry, and removal is left to the superclass.
 */
package app.core;

import kotlin.collections.AbstractMutableSet;

import java.util.Map;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSet<E> {
    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> element);

    public boolean remove(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        // The cast to E is unchecked and erased at runtime, so any Map.Entry reaches
        // containsEntry, whatever its key and value types.
        return contains((E) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        return remove((Map.Entry<?, ?>) element);
    }

    public final boolean contains(E element) {
        return containsEntry(element);
    }
}
