/*
 * Generic supplier contract in which each provide call returns a T.
 */
package app.core;

public interface Provider2<T> {
    T provide();
}
