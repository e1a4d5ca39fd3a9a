package app.core;

/**
 * Marks an item reference as removed; a null ref prints as "Removed[null]".
 */
public final class RemovedReference {
    public final ItemReference ref;

    public RemovedReference(ItemReference itemReference) {
        this.ref = itemReference;
    }

    public String toString() {
        return "Removed[" + ref + ']';
    }
}
