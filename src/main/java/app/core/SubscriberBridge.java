/*
 * Combines a StreamObserver of T with an Observable3 of R, redeclaring their callbacks and
 * subscribe with raw parameter types.
 */
package app.core;


import org.reactivestreams.Subscription;
public interface SubscriberBridge<T, R> extends StreamObserver<T>, Observable3<R> {
    @Override
    void onComplete();

    @Override
    void onError(Throwable th);

    @Override
    void onNext(Object obj);

    @Override
    void onSubscribe(Subscription subscription);

    @Override
    void subscribe(StreamObserver streamObserver);
}
