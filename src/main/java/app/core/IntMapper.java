/*
 * Functional interface that turns a value of type T into a primitive int.
 */
package app.core;

public interface IntMapper<T> {
    int applyAsInt(T t);
}
