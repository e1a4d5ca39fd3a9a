/*
 * Value object around a copied list, whose equality, hash and text depend only on items and the
 * always-false closed flag, never on index.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public final int index;
    public final java.util.ArrayList items;
    public final boolean closed = false;

    public ListHolder(List list, int i) {
        // The list is copied, so later changes to the caller's list do not show here.
        this.items = new java.util.ArrayList<>(list);
        this.index = i;
    }

    /**
     * Holders with equal items but different index compare equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof ListHolder)) {
            return false;
        }
        boolean z = this.closed;
        ListHolder listHolder = (ListHolder) obj;
        if (z != listHolder.closed) {
            return false;
        }
        return this.items.equals(listHolder.items);
    }

    public final int hashCode() {
        Object valueOf = Boolean.valueOf(this.closed);
        // With closed false this is 1237 XOR the list's hash.
        return valueOf.hashCode() ^ this.items.hashCode();
    }

    public final String toString() {
        return "{ " + this.items + " }";
    }
}
