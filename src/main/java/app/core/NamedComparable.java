/*
 * Self-typed comparable contract for values that expose a numeric id and a name.
 */
package app.core;

public interface NamedComparable<T extends NamedComparable<T>> extends Comparable<T> {
    int id();
    String name();
}
