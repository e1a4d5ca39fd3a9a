/*
 * Maps one value to another; apply may throw any checked Exception.
 */
package app.core;

public interface ThrowingMapper<T, R> {
    R apply(T t) throws Exception;
}
