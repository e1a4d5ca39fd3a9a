/*
 * Represents a list state that only carries an active flag and never holds a list, so getList
 * always returns null.
 */
package app.core;

public final class EmptyListState implements ListStateHolder {
    public final boolean active;

    public EmptyListState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public ItemList getList() {
        return null;
    }

    @Override
    public String toString() {
        // Prints Empty{Active} or Empty{New}.
        return MiscHelpers.appendStringAndChar(new StringBuilder("Empty{"), isActive() ? "Active" : "New", '}');
    }
}
