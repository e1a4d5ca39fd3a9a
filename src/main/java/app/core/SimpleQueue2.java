/*
 * Minimal queue contract: offer one or two values, and poll may throw.
 */
package app.core;

public interface SimpleQueue2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    boolean offer(T v1, T v2);

    T poll() throws Throwable;
}
