/*
 * Takes one value; accept may throw any Throwable, even checked ones.
 */
package app.core;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}
