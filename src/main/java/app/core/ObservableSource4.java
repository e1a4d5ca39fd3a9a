/*
 * Single-method contract through which a SingleObserver2 subscribes to a source of T values.
 */
package app.core;

public interface ObservableSource4<T> {
    void subscribe(SingleObserver2<? super T> singleObserver2);
}
