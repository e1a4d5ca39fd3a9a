/*
 * Single-method interface through which a ResultObserver2 subscribes to values of type T.
 */
package app.core;

public interface ValueSource3<T> {
    void subscribe(ResultObserver2<? super T> observer);
}
