/*
 * A source that delivers results of type T to the ResultObserver passed to subscribe.
 */
package app.core;

public interface ResultObserverSource<T> {
    void subscribe(ResultObserver<? super T> observer);
}
