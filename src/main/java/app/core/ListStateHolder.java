/*
 * Gives access to an ItemList and reports whether the holder is currently active.
 */
package app.core;

public interface ListStateHolder {
    ItemList getList();

    boolean isActive();
}
