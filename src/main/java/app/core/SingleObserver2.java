/*
 * Declares a Single subscriber's three callbacks: subscription, a success value, an error.
 */
package app.core;


import io.reactivex.disposables.Disposable;
public interface SingleObserver2<T> {
   void onError(Throwable error);

   void onSubscribe(Disposable disposable);

   void onSuccess(T value);
}
