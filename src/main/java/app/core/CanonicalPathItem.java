package app.core;

/** An item that CanonicalPathComparator orders by its canonical path. */
public interface CanonicalPathItem {
    String getCanonicalPath();
}
