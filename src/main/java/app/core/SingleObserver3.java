/*
 * Reactive Streams subscriber of T that adds onSingle, which takes one value of a second type S.
 */
package app.core;


import org.reactivestreams.Subscription;
public interface SingleObserver3<T,S> extends org.reactivestreams.Subscriber<T>{
    @Override
    void onSubscribe(Subscription d);

    public void onSingle(S s);

    @Override
    void onNext(T t);

    @Override
    void onError(Throwable e);

    @Override
    void onComplete();
}
