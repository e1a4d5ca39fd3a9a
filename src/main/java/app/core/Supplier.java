/*
 * Single-method interface whose get yields a value of type T on each call.
 */
package app.core;

public interface Supplier<T> {
    T get();
}
