/*
 * Offers two subscriptions: a StreamObserver, or one observer typed over T and S.
 */
package app.core;

public interface BiSubscribable<T, S> extends Observable3<T> {
    @Override
    void subscribe(StreamObserver streamObserver);

    void subscribeBoth(SingleObserver3<? super T, ? super S> singleObserver3);
}
