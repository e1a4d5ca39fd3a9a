/*
 * Joins StreamObserver and FlowableSubscriber into one type, redeclaring the four signal methods
 * so a single implementation serves both.
 */
package app.core;


import org.reactivestreams.Subscription;
public interface TypedObserver<T> extends StreamObserver<T>, io.reactivex.FlowableSubscriber<T> {
    @Override
    void onComplete();

    @Override
    void onError(Throwable throwable);

    @Override
    void onNext(T t);

    @Override
    void onSubscribe(Subscription d);
}
