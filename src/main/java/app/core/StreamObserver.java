package app.core;


import org.reactivestreams.Subscription;
/**
 * Callbacks for a Reactive Streams source: subscription, items, error and completion.
 */
public interface StreamObserver<T> {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(T item);
    void onSubscribe(Subscription subscription);
}
