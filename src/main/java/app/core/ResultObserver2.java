/*
 * Callback set for a Maybe-style result, using the RxJava 2 Disposable.
 */
package app.core;


import io.reactivex.disposables.Disposable;
public interface ResultObserver2<T> {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
