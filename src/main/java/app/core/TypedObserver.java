package app.core;


import org.reactivestreams.Subscription;
/**
 * Restates the StreamObserver callbacks. Because onNext takes Object, values are not type-checked
 * here.
 */
public interface TypedObserver<T> extends StreamObserver<T> {
    @Override
    void onComplete();

    @Override
    void onError(Throwable throwable);

    @Override
    void onNext(Object t);

    @Override
    void onSubscribe(Subscription d);
}
